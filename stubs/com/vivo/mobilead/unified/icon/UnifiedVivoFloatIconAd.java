/* Stand-in for the vivo ad SDK, which no registry serves: not the vendor's code. */
package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandIn;

/** showAd puts the icon on the activity's right edge; its Close button hides it. */
public class UnifiedVivoFloatIconAd {

    private final AdParams params;
    private final UnifiedVivoFloatIconAdListener listener;

    public UnifiedVivoFloatIconAd(Activity activity, AdParams params, UnifiedVivoFloatIconAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        StandIn.load(params, listener::onAdReady, listener::onAdFailed);
    }

    public void showAd(Activity activity) {
        FrameLayout view = new FrameLayout(activity);
        activity.addContentView(StandIn.dress(view, 0xFFE65100, "Icon", "Close", () -> {
            view.setVisibility(View.GONE);
            listener.onAdClose();
        }, listener::onAdShow, listener::onAdClick), new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.END | Gravity.CENTER_VERTICAL));
    }

    public void destroy() {
        StandIn.log(this, "destroy");
    }
}
