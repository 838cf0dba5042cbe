/* Stand-in for the vivo ad SDK, which no registry serves: not the vendor's code. */
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.StandIn;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class VivoNativeExpressView extends FrameLayout {

    public VivoNativeExpressView(Context context) {
        super(context);
    }

    /** The stand-in's native ad is an image: it has no video to report. */
    public void setMediaListener(MediaListener listener) {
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
