/*
 * Stores the running Application in a static field and initialises the union SDK at process start,
 * raising sdkIsReady only after initSdk returns.
 */
package com.android.boot;

import android.app.Application;

import com.vivo.unionsdk.open.VivoUnionSDK;

public class App extends Application {

    private static App ins;
    public static boolean sdkIsReady = false;

    public static App getIns() {
        return ins;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ins = this;
        VivoUnionSDK.initSdk(this, AppConst.AppId, AppConst.isDebug);
        sdkIsReady = true;
    }
}
