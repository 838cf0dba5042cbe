/* Stand-in for the vivo ad SDK, which no registry serves: not the vendor's code. */
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandIn;

public class UnifiedVivoNativeExpressAd {

    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoNativeExpressAdListener listener;

    public UnifiedVivoNativeExpressAd(Activity activity, AdParams params, UnifiedVivoNativeExpressAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        StandIn.load(params, () -> {
            VivoNativeExpressView view = new VivoNativeExpressView(activity);
            listener.onAdReady(StandIn.dress(view, 0xFF6A1B9A, "Native", "Close",
                    () -> listener.onAdClose(view), () -> listener.onAdShow(view), () -> listener.onAdClick(view)));
        }, listener::onAdFailed);
    }
}
