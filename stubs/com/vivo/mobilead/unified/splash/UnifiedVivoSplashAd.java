/* Stand-in for the vivo ad SDK, which no registry serves: not the vendor's code. */
package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandIn;

/** The splash is a FrameLayout with a Skip button; its time is over 5 s after it shows. */
public class UnifiedVivoSplashAd {

    private final Activity activity;
    private final UnifiedVivoSplashAdListener listener;
    private final AdParams params;

    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        StandIn.load(params, () -> {
            FrameLayout view = new FrameLayout(activity);
            Runnable timeOver = listener::onAdTimeOver;
            listener.onAdReady(StandIn.dress(view, 0xFF1565C0, "Splash", "Skip", () -> {
                view.removeCallbacks(timeOver);
                listener.onAdSkip();
            }, () -> {
                listener.onAdShow();
                view.postDelayed(timeOver, 5000);
            }, listener::onAdClick));
        }, listener::onAdFailed);
    }

    public int getPrice() {
        return StandIn.price;
    }

    public void sendWinNotification(int price) {
        StandIn.log(this, "win " + price);
    }

    public void sendLossNotification(int reason, int price) {
        StandIn.log(this, "loss " + reason + " " + price);
    }

    public void destroy() {
        StandIn.log(this, "destroy");
    }
}
