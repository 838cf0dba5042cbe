/* Stand-in for the vivo ad SDK, which no registry serves: not the vendor's code. */
package com.vivo.mobilead.manager;

import android.content.Context;
import android.text.TextUtils;

import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.unified.base.StandIn;
import com.vivo.mobilead.unified.base.VivoAdError;

public class VivoAdManager {

    private static final VivoAdManager instance = new VivoAdManager();

    public static VivoAdManager getInstance() {
        return instance;
    }

    /** Succeeds when the media id is non-empty; ads load only after that. */
    public void init(Context context, VAdConfig config, VInitCallback callback) {
        StandIn.initialised = !TextUtils.isEmpty(config.getMediaId());
        if (StandIn.initialised) {
            callback.suceess();
        } else {
            callback.failed(new VivoAdError(2, "empty media id"));
        }
    }
}
