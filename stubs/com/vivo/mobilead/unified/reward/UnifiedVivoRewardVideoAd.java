/* Stand-in for the vivo ad SDK, which no registry serves: not the vendor's code. */
package com.vivo.mobilead.unified.reward;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandIn;
import com.vivo.mobilead.unified.base.callback.MediaListener;

/** Shows in a dialog and plays a video; the reward is verified when it completes. */
public class UnifiedVivoRewardVideoAd {

    private final AdParams params;
    private final UnifiedVivoRewardVideoAdListener listener;
    private MediaListener mediaListener;

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        StandIn.load(params, listener::onAdReady, listener::onAdFailed);
    }

    public void showAd(Activity activity) {
        StandIn.play(StandIn.dialog(activity, 0xFFC62828, "Reward video", listener::onAdShow,
                listener::onAdClick, listener::onAdClose), mediaListener, listener::onRewardVerify);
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
}
