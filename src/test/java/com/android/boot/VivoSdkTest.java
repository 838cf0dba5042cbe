/*
 * Drives MainActivity under Robolectric with the StandIn ads: each test launches the activity,
 * moves the main looper clock with idle, then checks the content frame, the latest dialog or
 * logged lines. StandIn.price and StandIn.failLoads are static and steer every load, so setUp
 * resets them first.
 */
package com.android.boot;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.security.Permission;
import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class VivoSdkTest {

    /**
     * Equals the tag StandIn.log writes under, where win, loss and destroy notices appear.
     */
    private static final String AD_LOG = "VivoAdStandIn";
    /**
     * Equals the tag Sdk.VideoComplete logs under; its message is true or false.
     */
    private static final String VIDEO_LOG = "==========VideoComplete";

    private MainActivity activity;
    /**
     * Holds the splash, banner, icon and native views, found by child index.
     */
    private ViewGroup content;

    @Before
    public void setUp() {
        // Static fields outlive a test, so both return to defaults before launch makes its own
        // loads.
        StandIn.price = 0;
        StandIn.failLoads = false;
        launch();
    }

    private void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        content = activity.findViewById(android.R.id.content);
        // A zero-length idle runs tasks already due, such as the loads StandIn.load posts, without
        // moving the clock.
        idle(0);
    }

    private static void idle(int seconds) {
        // Runs every task that comes due, such as the 5 s splash time-over or video completion.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> log.msg.contains(text));
    }

    /** The ad placeholder's button: Skip or Close. */
    private static void press(View ad) {
        ((ViewGroup) ((ViewGroup) ad).getChildAt(0)).getChildAt(0).performClick();
        // Index 0 of the dressed view is its box and index 0 of the box is the button; the idle
        // runs what the click posts.
        idle(0);
    }

    private static String word(View ad) {
        return ((TextView) ((ViewGroup) ((ViewGroup) ad).getChildAt(0)).getChildAt(1)).getText().toString();
    }

    private static View shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's content frame holds the dressed FrameLayout as its first child.
        return ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static void expectExit(Runnable run) {
        SecurityManager old = System.getSecurityManager();
        // checkPermission accepts everything so the run's other checks pass; only checkExit
        // throws, carrying the status.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            run.run();
            fail("System.exit was not called");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Restores the previous manager so later code can exit normally.
            System.setSecurityManager(old);
        }
    }

    @Test
    public void appStartInitialisesTheUnionSdk() {
        assertSame(RuntimeEnvironment.getApplication(), App.getIns());
        assertTrue(logged("VivoUnionSDK", "initSdk " + AppConst.AppId));
        assertTrue(App.sdkIsReady);
    }

    @Test
    public void launchInitialisesTheAdSdkAndRequestsTheSplash() {
        assertTrue(logged("SDKInit", "suceess"));
        assertTrue(logged("=================", "onAdReady"));
    }

    @Test
    public void splashShowsAfterAWinAndHidesOnSkipOrTimeOver() {
        View splash = content.getChildAt(0);
        assertEquals(View.VISIBLE, splash.getVisibility());
        assertTrue(logged(AD_LOG, "UnifiedVivoSplashAd: win -2"));
        press(splash);
        assertEquals(View.GONE, splash.getVisibility());

        // A fresh launch gives a new splash; 5 s after it shows, its time-over hides it without a
        // press.
        launch();
        splash = content.getChildAt(0);
        idle(5);
        assertEquals(View.GONE, splash.getVisibility());
    }

    @Test
    public void bannerAndFloatIconShowThirtySecondsAfterLaunch() {
        // At 29 s the frame is empty, splash gone; one more second adds banner then icon.
        idle(29);
        assertEquals(0, content.getChildCount());
        idle(1);
        assertEquals("Banner", word(content.getChildAt(0)));
        assertEquals("Icon", word(content.getChildAt(1)));
    }

    @Test
    public void nativeAdShowsCentredAfterAWinAndCloseHidesIt() {
        VivoSdk.instance.showNative();
        idle(0);
        // Index 1 because the launch splash is still child 0 here.
        View ad = content.getChildAt(1);
        assertEquals(Gravity.CENTER, ((FrameLayout.LayoutParams) ad.getLayoutParams()).gravity);
        assertEquals(View.VISIBLE, ad.getVisibility());
        press(ad);
        assertEquals(View.GONE, ad.getVisibility());
    }

    @Test
    public void interstitialShowsTheImageOrTheVideoAd() {
        // 1 gives the image ad and 2 the video kind, told apart by the placeholder word.
        VivoSdk.instance.showInter(1);
        idle(0);
        assertEquals("Interstitial", word(shownDialog()));
        VivoSdk.instance.showInter(2);
        idle(0);
        assertEquals("Video interstitial", word(shownDialog()));
    }

    @Test
    public void randomAdShowsOneOfTheInterstitials() {
        VivoSdk.instance.showRandomAd();
        idle(0);
        assertTrue(Arrays.asList("Interstitial", "Video interstitial").contains(word(shownDialog())));
    }

    @Test
    public void rewardVideoPlayedToTheEndCompletes() {
        VivoSdk.instance.showVideo();
        idle(0);
        shownDialog();
        // Five seconds on, StandIn.play completes the still-showing reward dialog, which must end
        // in a logged true.
        idle(5);
        assertTrue(logged(VIDEO_LOG, "true"));
    }

    @Test
    public void backAsksBeforeExiting() {
        // The flag is static and another test clears it.
        App.sdkIsReady = true;
        activity.onBackPressed();
        idle(0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        idle(0);
        expectExit(() -> {
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idle(0);
        });
        // Finishing is already true after the caught exit, so confirm finishes no later than it
        // exits.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bidsBelowTheFloorLoseAndShowNothing() {
        // At -3 the splash still wins, but native and reward get loss notices with reason 1, so
        // only the splash is shown and no dialog.
        StandIn.price = -3;
        launch();
        assertTrue(logged(AD_LOG, "UnifiedVivoSplashAd: win -3"));
        VivoSdk.instance.showNative();
        VivoSdk.instance.showVideo();
        idle(0);
        assertTrue(logged(AD_LOG, "VivoNativeExpressView: loss 1 -3"));
        assertTrue(logged(AD_LOG, "UnifiedVivoRewardVideoAd: loss 1 -3"));
        assertEquals(1, content.getChildCount());
        assertNull(ShadowDialog.getLatestDialog());

        // At -4 the splash loses too, its notice reporting -3, and the frame stays empty.
        StandIn.price = -4;
        launch();
        assertTrue(logged(AD_LOG, "UnifiedVivoSplashAd: loss 1 -3"));
        assertEquals(0, content.getChildCount());
    }

    @Test
    public void failedLoadsFallBackOrRetry() {
        StandIn.failLoads = true;
        VivoSdk.instance.showNative();
        // Runs only the failing native load; what its failure posts runs after loads work again,
        // and the dialog shown is a fallback ad.
        shadowOf(getMainLooper()).runOneTask();
        StandIn.failLoads = false;
        idle(0);
        shownDialog();

        StandIn.failLoads = true;
        VivoSdk.instance.showVideo();
        // With loads failing, 30 s on the reward reports false and banner and icon are missing; 30
        // s after recovery both are present.
        idle(30);
        assertTrue(logged(VIDEO_LOG, "false"));
        assertEquals(0, content.getChildCount());
        StandIn.failLoads = false;
        idle(30);
        assertEquals(2, content.getChildCount());
    }

    @Test
    public void backWithTheUnionSdkNotReadyExitsAtOnce() {
        App.sdkIsReady = false;
        expectExit(activity::onBackPressed);
        assertTrue(activity.isFinishing());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
