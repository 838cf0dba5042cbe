/* Stand-in for the vivo ad SDK, which no registry serves: not the vendor's code. */
package com.vivo.mobilead.unified.base;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.callback.MediaListener;

import java.util.function.Consumer;

/**
 * What the ad stand-ins share: loads answer on the main looper, ads show as plain placeholders
 * (a solid colour, a word and a button), and nothing goes on a network.
 */
public final class StandIn {

    private static final String TAG = "VivoAdStandIn";

    /** The bid that every ad reports. Only tests set it. */
    public static int price = 0;
    /** When true, every load fails. Only tests set it. */
    public static boolean failLoads = false;
    /** Set by VivoAdManager.init. */
    public static boolean initialised = false;

    public static void load(AdParams params, Runnable ready, Consumer<VivoAdError> failed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(params.positionId)) {
                failed.accept(new VivoAdError(1, "empty position id"));
            } else if (!initialised) {
                failed.accept(new VivoAdError(2, "SDK not initialised"));
            } else if (failLoads) {
                failed.accept(new VivoAdError(3, "no ad"));
            } else {
                ready.run();
            }
        });
    }

    /** Fills view with the placeholder; onShow runs once it is on screen. */
    public static <T extends FrameLayout> T dress(T view, int color, String word, String button,
                                                  Runnable onButton, Runnable onShow, Runnable onClick) {
        LinearLayout box = new LinearLayout(view.getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        Button close = new Button(view.getContext());
        close.setText(button);
        close.setOnClickListener(v -> onButton.run());
        box.addView(close);
        TextView text = new TextView(view.getContext());
        text.setText(word);
        text.setTextColor(Color.WHITE);
        text.setTextSize(24);
        text.setPadding(48, 24, 48, 48);
        box.addView(text);
        view.addView(box);
        view.setBackgroundColor(color);
        view.setOnClickListener(v -> onClick.run());
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                Log.d(TAG, word + " shown");
                onShow.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        return view;
    }

    /** Shows the placeholder in a dialog that its Close button dismisses. */
    public static Dialog dialog(Activity activity, int color, String word,
                                Runnable onShow, Runnable onClick, Runnable onClose) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(dress(new FrameLayout(activity), color, word, "Close", () -> {
            dialog.dismiss();
            onClose.run();
        }, onShow, onClick));
        dialog.show();
        return dialog;
    }

    /** Plays a video in the dialog: it starts now and completes 5 s later unless closed first. */
    public static void play(Dialog dialog, MediaListener media, Runnable completed) {
        media.onVideoStart();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (dialog.isShowing()) {
                media.onVideoCompletion();
                completed.run();
            }
        }, 5000);
    }

    public static void log(Object ad, String what) {
        Log.d(TAG, ad.getClass().getSimpleName() + ": " + what);
    }
}
