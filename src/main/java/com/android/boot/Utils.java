/*
 * Any orientation other than landscape, such as portrait or undefined, gives false.
 */
package com.android.boot;

import android.app.Activity;
import android.content.res.Configuration;

public class Utils {

    public static boolean isLandscapeScene(Activity activity) {
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
