package com.android.boot;

import android.util.Log;

/**
 * Hands results back to the game that this shell carries. The game is not part of this project,
 * so the result is logged.
 */
public class Sdk {

    public static void VideoComplete(boolean complete) {
        Log.d("==========VideoComplete", String.valueOf(complete));
    }
}
