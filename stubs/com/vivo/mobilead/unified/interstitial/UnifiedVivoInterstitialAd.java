/* Stand-in for the vivo ad SDK, which no registry serves: not the vendor's code. */
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;
import android.app.Dialog;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandIn;
import com.vivo.mobilead.unified.base.callback.MediaListener;

/** Both kinds show in a dialog; the video kind also plays a video. */
public class UnifiedVivoInterstitialAd {

    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoInterstitialAdListener listener;
    private MediaListener mediaListener;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        StandIn.load(params, listener::onAdReady, listener::onAdFailed);
    }

    /**
     * In this stub a video load is the same as an image load; the vivo SDK fetches a video
     * interstitial here.
     */
    public void loadVideoAd() {
        loadAd();
    }

    public void showAd() {
        show(activity, 0xFF00695C, "Interstitial");
    }

    public void showVideoAd(Activity activity) {
        StandIn.play(show(activity, 0xFF283593, "Video interstitial"), mediaListener, () -> {
        });
    }

    private Dialog show(Activity activity, int color, String word) {
        return StandIn.dialog(activity, color, word, listener::onAdShow, listener::onAdClick, listener::onAdClose);
    }

    /**
     * This stub only logs the win price, where the vivo SDK reports it back for bidding.
     */
    public void sendWinNotification(int price) {
        StandIn.log(this, "win " + price);
    }
}
