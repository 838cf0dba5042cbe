/* Stand-in for the vivo ad SDK, which no registry serves: not the vendor's code. */
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandIn;

/** The banner is a FrameLayout whose Close button hides it. */
public class UnifiedVivoBannerAd {

    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoBannerAdListener listener;

    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        StandIn.load(params, () -> {
            FrameLayout view = new FrameLayout(activity);
            listener.onAdReady(StandIn.dress(view, 0xFF2E7D32, "Banner", "Close", () -> {
                view.setVisibility(View.GONE);
                listener.onAdClose();
            }, listener::onAdShow, listener::onAdClick));
        }, listener::onAdFailed);
    }

    public void destroy() {
        StandIn.log(this, "destroy");
    }
}
