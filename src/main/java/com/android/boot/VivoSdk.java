/*
 * Loads and shows vivo ads (splash, banner, floating icon, native express, interstitial and reward
 * video) over one Activity, and handles app exit through the vivo union SDK. Callers use the
 * shared static instance and must call init first, because every show method builds its ad with
 * the stored Activity and attaches views to its content frame. init configures the SDK, loads the
 * splash at once, and loads the banner and floating icon 30000 ms later. Most ad types keep their
 * current ad or view in a field that the next call or a close callback replaces. A failed native
 * ad falls back to showRandomAd, and the reward video reports its outcome through
 * Sdk.VideoComplete.
 */
package com.android.boot;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class VivoSdk {

    /**
     * Created eagerly and shared by all callers. All ad state below lives in this one object, so a
     * second Activity calling init takes over the same fields.
     */
    public static VivoSdk instance = new VivoSdk();
    /**
     * Set only by init. It is the context for every ad constructor, and addView and the set*Active
     * methods use it to find android.R.id.content.
     */
    private Activity mActivity;

    /**
     * Order matters: the SDK is configured before the splash load, and the banner and floating
     * icon are delayed 30000 ms so they do not compete with the splash.
     */
    public void init(Activity activity) {
        mActivity = activity;
        initSDK();
        showSplash();

        // The no-argument Handler binds to the calling thread's Looper, so init must run on a
        // Looper thread such as the main thread; the delayed runnable runs there too.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showBanner();
                showFloatIcon();
            }
        }, 30000);
    }

    /**
     * Wraps the view in WRAP_CONTENT FrameLayout params with the given gravity. addContentView
     * stacks it over the Activity's existing content, which is why the remove paths look it up in
     * android.R.id.content.
     */
    private void addView(View v, int gravity) {
        FrameLayout.LayoutParams adLp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        adLp.gravity = gravity;
        mActivity.addContentView(v, adLp);
    }

    /**
     * The custom controller supplies no location or IMEI (both null) but answers true to every
     * permission query. The init result is only logged, and no show method waits for success.
     */
    public void initSDK() {
        VAdConfig config = new VAdConfig.Builder()
                .setMediaId(AppConst.MediaID) //媒体id
                .setDebug(AppConst.isDebug)  //是否为调试模式
                // 用户信息配置
                .setCustomController(new VCustomController() {
                    @Override
                    public VLocation getLocation() {
                        return null;
                    }

                    @Override
                    public String getImei() {
                        return null;
                    }

                    @Override
                    public boolean isCanUseLocation() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseImsi() {
                        return true;
                    }

                    @Override
                    public boolean isCanPersonalRecommend() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseApplist() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        return true;
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseWifiState() {
                        return true;
                    }
                })
                .build();
        // Initialized with the application object from App.getIns() rather than the Activity.
        VivoAdManager.getInstance().init(App.getIns(), config, new VInitCallback() {
            @Override
            public void suceess() {
                Log.d("SDKInit", "suceess");
            }

            @Override
            public void failed(VivoAdError errorMsg) {
                Log.e("SDKInit", "failed: " + errorMsg.toString());
            }
        });
    }

    private UnifiedVivoSplashAd splashAd;
    private View splashAdView;

    /**
     * Destroys the previous splash ad before building a new one. The orientation is 1 for portrait
     * and 2 when Utils reports landscape, with a 3000 ms fetch timeout and a floor price of 0.
     */
    public void showSplash() {
        if (splashAd != null) {
            splashAd.destroy();
        }
        int splashLogoTitleShowtype = 1; //竖屏
        if (Utils.isLandscapeScene(mActivity)) {
            splashLogoTitleShowtype = 2; //横屏
        }
        AdParams adParams = new AdParams.Builder(AppConst.SplashId)  //广告单元id，不能为null
                .setFetchTimeout(3000)  // 拉取超时
                .setSplashOrientation(splashLogoTitleShowtype) //开屏方向，横屏或者竖屏
                .setFloorPrice(0)  //设置底价，单位为分
                .build();
        splashAd = new UnifiedVivoSplashAd(mActivity, new UnifiedVivoSplashAdListener() {
            @Override
            public void onAdShow() {
                Log.d("=================", "onAdShow");

            }

            @Override
            public void onAdReady(View view) {
                Log.d("=================", "onAdReady");
                // The view is stored before any bid check, so setSplashActive can attach it only
                // after a win. On a loss it stays stored but is never added.
                splashAdView = view;
                if (splashAd == null) {
                    return;
                }

                Log.d("=================", "vivo ad price: " + splashAd.getPrice());

                // A strict comparison: a price of -5 loses and reports reason 1 with -3, while a
                // price of exactly -3 goes on to win here. The native and reward paths use <= and
                // so reject -3.
                if (splashAd.getPrice() < -3) {
                    // 竞价失败
                    int otherAdPrice = -3;
                    Log.d("=================", "竞价失败，" + "otherAdPrice = " + otherAdPrice);
                    //竞价失败上报，上报原因为价格较低
                    splashAd.sendLossNotification(1, otherAdPrice);
                    return;
                }

                //竞价逻辑....
                int secondaryPrice = -2;
                if (secondaryPrice > splashAd.getPrice()) {
                    secondaryPrice = splashAd.getPrice();
                }
                Log.d("=================", "竞价成功，" + "secondaryPrice = " + secondaryPrice);
                splashAd.sendWinNotification(secondaryPrice);

                // The splash view is attached only on this winning path.
                setSplashActive(true);
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.d("=====onAdFailed", String.valueOf(vivoAdError));
                // 广告失败
            }

            @Override
            public void onAdClick() {
                Log.d("=================", "onAdClick");
                // 广告被点击
            }

            @Override
            public void onAdSkip() {
                Log.d("=================", "onAdSkip");
                // 广告跳过
                setSplashActive(false);
            }

            @Override
            public void onAdTimeOver() {
                Log.d("=================", "onAdTimeOver");
                // 广告结束
                setSplashActive(false);
            }
        }, adParams);
        splashAd.loadAd();
    }

    /**
     * Returns early when no view is stored, so a second deactivate after a skip or time-over does
     * nothing. Deactivating hides the view, removes it from the content frame and clears the
     * field.
     */
    private void setSplashActive(boolean isActive) {
        if (splashAdView == null) {
            return;
        }
        if (isActive) {
            addView(splashAdView, Gravity.CENTER_HORIZONTAL);
        } else {
            splashAdView.setVisibility(View.GONE);
            ((ViewGroup) mActivity.findViewById(android.R.id.content)).removeView(splashAdView);
            splashAdView = null;
        }
    }

    /**
     * The ready view that setNativeActive attaches, removes and destroys. Null when no native ad
     * is showing.
     */
    private VivoNativeExpressView nativeExpressView;
    private UnifiedVivoNativeExpressAd nativeExpressAd;

    /**
     * Only the previous view is destroyed; the previous UnifiedVivoNativeExpressAd is just
     * replaced. The ad is requested at express width 360 with video policy 1.
     */
    public void showNative() {
        if (nativeExpressView != null) {
            nativeExpressView.destroy();
        }

        AdParams adParams = new AdParams.Builder(AppConst.NativeInterstitialId)
                .setVideoPolicy(1)
                .setNativeExpressWidth(360)
                .build();

        nativeExpressAd = new UnifiedVivoNativeExpressAd(mActivity, adParams, new UnifiedVivoNativeExpressAdListener() {
            @Override
            public void onAdReady(VivoNativeExpressView adView) {
                nativeExpressView = adView;
                // The media listener is attached before the null check, and a video error switches
                // to a random interstitial through showRandomAd.
                nativeExpressView.setMediaListener(new MediaListener() {
                    @Override
                    public void onVideoStart() {
                        Log.d("========showNative", "onVideoStart ");

                    }

                    @Override
                    public void onVideoPause() {

                    }

                    @Override
                    public void onVideoPlay() {

                    }

                    @Override
                    public void onVideoCompletion() {

                    }

                    @Override
                    public void onVideoError(VivoAdError error) {
                        Log.d("========showNative", "onVideoError = " + error);

                        showRandomAd();
                    }

                    @Override
                    public void onVideoCached() {

                    }
                });

                if (nativeExpressView == null) {
                    return;
                }

                // Here a price of -3 or lower is a loss: -3 is reported with reason 1 and the view
                // is never attached.
                if (nativeExpressView.getPrice() <= -3) {
                    int otherAdPrice = -3;
                    Log.d("========showNative", "竞价失败 = " + otherAdPrice);
                    //竞价失败上报，上报原因为价格较低
                    nativeExpressView.sendLossNotification(1, otherAdPrice);
                    return;
                }

                //比价逻辑......
                int secondaryPrice = -2;
                if (secondaryPrice > nativeExpressView.getPrice()) {
                    secondaryPrice = nativeExpressView.getPrice();
                }
                Log.d("========showNative", "竞价成功 = " + secondaryPrice);
                //竞价成功，上报竞胜价格
                nativeExpressView.sendWinNotification(secondaryPrice);

                setNativeActive(true);
            }

            @Override
            public void onAdClose(VivoNativeExpressView adView) {
                // Closing removes the view and destroys it through setNativeActive.
                setNativeActive(false);
            }

            @Override
            public void onAdClick(VivoNativeExpressView adView) {

            }

            @Override
            public void onAdShow(VivoNativeExpressView adView) {
                Log.d("========showNative", "onAdShow");

            }

            @Override
            public void onAdFailed(VivoAdError error) {
                Log.d("========showNative", "onAdFailed = " + error);

                // A load failure also falls back to a random interstitial instead of retrying the
                // native ad.
                showRandomAd();

            }
        });

        nativeExpressAd.loadAd();
    }

    /**
     * Unlike the splash and banner, deactivation also destroys the native view before clearing the
     * field.
     */
    private void setNativeActive(boolean isActive) {
        if (nativeExpressView == null) {
            return;
        }
        if (isActive) {
            addView(nativeExpressView, Gravity.CENTER);
        } else {
            nativeExpressView.setVisibility(View.GONE);
            ((ViewGroup) mActivity.findViewById(android.R.id.content)).removeView(nativeExpressView);
            nativeExpressView.destroy();
            nativeExpressView = null;
        }
    }

    private UnifiedVivoInterstitialAd vivoInterstitialAd;

    /**
     * A type of 1 loads an image interstitial, and any other value loads a video interstitial.
     * Each call replaces vivoInterstitialAd without destroying the earlier ad.
     */
    public void showInter(int type) {
        if (type == 1) {
            //播放图文
            AdParams adParams = new AdParams.Builder(AppConst.InterstitialImageId)
                    .setFloorPrice(0)  //底价
                    .build();

            // The listener reads the ad it was created with, not the vivoInterstitialAd field, which a
            // later showInter call replaces before this ad is ready.
            final UnifiedVivoInterstitialAd[] ad = new UnifiedVivoInterstitialAd[1];
            ad[0] = vivoInterstitialAd = new UnifiedVivoInterstitialAd(mActivity, adParams, new UnifiedVivoInterstitialAdListener() {
                @Override
                public void onAdReady() {


                    // A win at 0 is reported before display. The ad shows from inside onAdReady,
                    // so it appears as soon as loading completes.
                    ad[0].sendWinNotification(0);  //上报竞胜价,单位为分，这里假设比价成功，上报0元

                    if (ad[0] != null) {
                        ad[0].showAd(); //加载成功后展示广告
                    }
                }

                @Override
                public void onAdShow() {
                }

                @Override
                public void onAdFailed(VivoAdError vivoAdError) {
                    //广告加载失败
                }

                @Override
                public void onAdClick() {
                    // 广告被点击
                }

                @Override
                public void onAdClose() {
                    // 广告关闭
                }
            });
            // The media listener is attached after loadAd, and all of its callbacks are empty.
            vivoInterstitialAd.loadAd();
            vivoInterstitialAd.setMediaListener(new MediaListener() {
                @Override
                public void onVideoStart() {
                }

                @Override
                public void onVideoPause() {

                }

                @Override
                public void onVideoPlay() {

                }

                @Override
                public void onVideoCompletion() {

                }

                @Override
                public void onVideoError(VivoAdError error) {

                }

                @Override
                public void onVideoCached() {

                }
            });
        } else {
            //播放视频
            AdParams adParams = new AdParams.Builder(AppConst.InterstitialVideoId)

                    .setFloorPrice(0)  //底价
                    .build();

            final UnifiedVivoInterstitialAd[] ad = new UnifiedVivoInterstitialAd[1];
            ad[0] = vivoInterstitialAd = new UnifiedVivoInterstitialAd(mActivity, adParams, new UnifiedVivoInterstitialAdListener() {
                @Override
                public void onAdReady() {

                    // Same bidding as the image case, but the ready ad plays through showVideoAd
                    // with the stored Activity.
                    ad[0].sendWinNotification(0);  //上报竞胜价,单位为分，这里假设比价成功，上报0元

                    if (ad[0] != null) {
                        ad[0].showVideoAd(mActivity); //加载视频广告成功之后进行播放展示
                    }

                }

                @Override
                public void onAdShow() {
                }

                @Override
                public void onAdFailed(VivoAdError vivoAdError) {
                    //广告加载失败
                }

                @Override
                public void onAdClick() {
                    // 广告被点击
                }

                @Override
                public void onAdClose() {
                    // 广告关闭
                }

            });
            // The video variant must be loaded with loadVideoAd to match the showVideoAd call in
            // onAdReady.
            vivoInterstitialAd.loadVideoAd();   //加载视频广告
            vivoInterstitialAd.setMediaListener(new MediaListener() {
                @Override
                public void onVideoStart() {
                }

                @Override
                public void onVideoPause() {

                }

                @Override
                public void onVideoPlay() {

                }

                @Override
                public void onVideoCompletion() {

                }

                @Override
                public void onVideoError(VivoAdError error) {

                }

                @Override
                public void onVideoCached() {

                }
            });
        }
    }

    /**
     * Math.random() * 100 cast to int gives 0 to 99. Values 0 to 50 (51 of 100) pick the image
     * interstitial and 51 to 99 (49 of 100) pick the video.
     */
    public void showRandomAd() {
        int random = (int) (Math.random() * 100);
        if (random <= 50) {
            showInter(1);
        } else {
            showInter(2);
        }
    }

    private UnifiedVivoFloatIconAd vivoFloatIconAd;

    /**
     * Destroys the previous icon, then loads a new one with MediaID passed as the wx app id. A
     * failure or a close schedules another showFloatIcon after 30000 ms, so the icon keeps coming
     * back.
     */
    public void showFloatIcon() {
        if(vivoFloatIconAd!=null){
            vivoFloatIconAd.destroy();
        }
        AdParams adParams = new AdParams.Builder(AppConst.NativeFloatIconId)
                .setWxAppid(AppConst.MediaID)
                .build();
        vivoFloatIconAd = new UnifiedVivoFloatIconAd(mActivity, adParams, new UnifiedVivoFloatIconAdListener() {
            @Override
            public void onAdReady() {
                //广告物料加载成功，展示广告
                vivoFloatIconAd.showAd(mActivity);
            }

            @Override
            public void onAdShow() {
                //广告展示成功
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                //广告物料加载失败，稍后重新拉取
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showFloatIcon();
                    }
                }, 30000);
            }

            @Override
            public void onAdClick() {
                //广告点击回调
            }

            @Override
            public void onAdClose() {
                //广告被关闭，稍后重新拉取
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        showFloatIcon();
                    }
                }, 30000);
            }
        });

        //加载广告
        vivoFloatIconAd.loadAd();
    }

    //顶部banner
    private UnifiedVivoBannerAd vivoBannerAd;
    private View bannerAdView;

    /**
     * The ad rotates creatives every 30 seconds. A failure or a close reloads the whole banner
     * after 30000 ms through the same method.
     */
    public void showBanner() {
        AdParams adParams = new AdParams.Builder(AppConst.BannerIdTop)
                .setRefreshIntervalSeconds(30) // 轮播间隔
                .build();

        // The previous banner ad is destroyed, but its view stays attached until the new ad's
        // onAdReady swaps it out.
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }
        vivoBannerAd = new UnifiedVivoBannerAd(mActivity, adParams, new UnifiedVivoBannerAdListener() {
            @Override
            public void onAdReady(View adView) {
                if (adView == null) {
                    return;
                }
                Log.d("=========showBanner", "onAdReady");
                // The old view is detached before the new one is stored, so at most one banner
                // view sits in the content frame. On the first load this call is a no-op because
                // bannerAdView is null.
                setBannerActive(false);
                bannerAdView = adView;
                setBannerActive(true);
            }

            @Override
            public void onAdShow() {
                Log.d("=========showBanner", "onAdShow");

            }

            @Override
            public void onAdFailed(VivoAdError error) {
                Log.d("=========showBanner", String.valueOf(error));

                //拉取广告失败，稍后重新拉取
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showBanner();

                    }
                }, 30000);
            }

            @Override
            public void onAdClick() {
                //广告点击
            }

            @Override
            public void onAdClose() {
                //广告关闭，稍后重新拉取

                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        showBanner();
                    }
                }, 30000);
            }
        });
        vivoBannerAd.loadAd();  //加载banner广告
    }

    /**
     * Mirrors setSplashActive: a no-op without a view, and deactivation removes and clears the
     * view without destroying it.
     */
    private void setBannerActive(boolean isActive) {
        if (bannerAdView == null) {
            return;
        }
        if (isActive) {
            addView(bannerAdView, Gravity.CENTER_HORIZONTAL);
        } else {
            bannerAdView.setVisibility(View.GONE);
            ((ViewGroup) mActivity.findViewById(android.R.id.content)).removeView(bannerAdView);
            bannerAdView = null;
        }
    }

    /**
     * Replaced on each showVideo call without destroying the previous reward ad.
     */
    private UnifiedVivoRewardVideoAd vivoRewardVideoAd;

    /**
     * Sdk.VideoComplete receives true only when playback completes. It receives false on a lost
     * bid, a load failure or a playback error. onRewardVerify does not report anything.
     */
    public void showVideo() {
        AdParams adParams = new AdParams.Builder(AppConst.VideoId).build(); //单元ID，不能为null
        vivoRewardVideoAd = new UnifiedVivoRewardVideoAd(mActivity, adParams, new UnifiedVivoRewardVideoAdListener() {
            @Override
            public void onAdReady() {

                // A price of -3 or lower counts as lost: -3 is reported with reason 1, the caller
                // gets VideoComplete(false), and the ad is never shown.
                if (vivoRewardVideoAd.getPrice() <= -3) {
                    //竞价失败
                    int otherAdPrice = -3;
                    Log.d("==========showVideo", "竞价失败，" + "secondaryPrice = " + otherAdPrice);
                    vivoRewardVideoAd.sendLossNotification(1, otherAdPrice);
                    Sdk.VideoComplete(false);
                    return;
                }

                //竞价逻辑....
                int secondaryPrice = -2;
                if (secondaryPrice > vivoRewardVideoAd.getPrice()) {
                    secondaryPrice = vivoRewardVideoAd.getPrice();
                }
                Log.d("==========showVideo", "竞价成功，" + "secondaryPrice = " + secondaryPrice);

                //竞胜上报
                vivoRewardVideoAd.sendWinNotification(secondaryPrice);
                // The ad is shown only after the win notification, using the stored Activity.
                vivoRewardVideoAd.showAd(mActivity);
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                //广告加载失败
                Log.d("==========showVideo", "onAdFailed = " + vivoAdError);

                Sdk.VideoComplete(false);
            }

            @Override
            public void onAdClick() {
                // 广告被点击
            }

            @Override
            public void onAdClose() {
                // 广告关闭
            }

            @Override
            public void onRewardVerify() {
                // 奖励达成回调
            }

        });
        // Unlike the interstitial paths, the media listener is attached before loadAd, so it is in
        // place before any playback event.
        vivoRewardVideoAd.setMediaListener(new MediaListener() {
            @Override
            public void onVideoStart() {

            }

            @Override
            public void onVideoPause() {

            }

            @Override
            public void onVideoPlay() {

            }

            @Override
            public void onVideoCompletion() {
                // Playback completion is the only path that reports success to Sdk.
                Sdk.VideoComplete(true);
            }

            @Override
            public void onVideoError(VivoAdError error) {
                Sdk.VideoComplete(false);
            }

            @Override
            public void onVideoCached() {

            }
        });

        vivoRewardVideoAd.loadAd();
    }

    /**
     * Without App.sdkIsReady the process ends at once. Otherwise the union SDK's exit dialog
     * decides: confirm ends the process, and cancel leaves the app running.
     */
    public void exit(final Activity activity) {
        if (!App.sdkIsReady) {
            activity.finish();
            // finish alone would leave the process alive; System.exit(0) then terminates it, so
            // the return below is never reached.
            System.exit(0);
            return;
        }
        VivoUnionSDK.exit(activity, new VivoExitCallback() {
            @Override
            public void onExitCancel() {

            }

            @Override
            public void onExitConfirm() {
                Log.e("================", "onExitConfirm: ");
                activity.finish();
                // Same shutdown as the not-ready path, reached only after the user confirms in the
                // union SDK dialog.
                System.exit(0);
            }
        });
    }


}
