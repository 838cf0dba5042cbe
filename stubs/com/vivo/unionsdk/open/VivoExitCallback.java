/* Stand-in for the vivo union SDK, a sign-in service that no registry serves: not the vendor's code. */
package com.vivo.unionsdk.open;

public interface VivoExitCallback {
    void onExitCancel();

    void onExitConfirm();
}
