/* Stand-in for the vivo ad SDK, which no registry serves: not the vendor's code. */
package com.vivo.mobilead.model;

public interface VCustomController {
    VLocation getLocation();

    String getImei();

    boolean isCanUseLocation();

    boolean isCanUseImsi();

    boolean isCanPersonalRecommend();

    boolean isCanUseApplist();

    boolean isCanUseWriteExternal();

    boolean isCanUsePhoneState();

    boolean isCanUseWifiState();
}
