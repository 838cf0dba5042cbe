/*
 * Startup is handed to VivoSdk.instance.init, and back presses go to VivoSdk.instance.exit without
 * the default finish.
 */
package com.android.boot;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VivoSdk.instance.init(this);
    }

    @Override
    public void onBackPressed() {
        VivoSdk.instance.exit(this);
    }
}
