package com.android.boot;

import com.sydara.qsjhl.vivo.BuildConfig;

/**
 * The ids are placeholders: the real ones are the publisher's, given by the vivo ad platform and
 * the vivo union SDK.
 */
public class AppConst {
    public static final boolean isDebug = BuildConfig.DEBUG;
    public static final String AppId = "union-app-id";
    public static final String MediaID = "media-id";
    public static final String SplashId = "splash-id";
    public static final String BannerIdTop = "banner-top-id";
    public static final String NativeFloatIconId = "float-icon-id";
    public static final String NativeInterstitialId = "native-interstitial-id";
    public static final String InterstitialImageId = "interstitial-image-id";
    public static final String InterstitialVideoId = "interstitial-video-id";
    public static final String VideoId = "reward-video-id";
}
