/*
 * Groups constants in nested interfaces, where every field is implicitly public static final:
 * fully qualified class names of the YoWin ad formats, numeric error codes with matching messages,
 * and mediation type names.
 */
package com.obvadex.oversea.ad.listener;

public interface DnCMInfo {
    /**
     * These names are plain strings, so the compiler does not check them; moving or renaming those
     * classes means updating these by hand.
     */
    interface ClassName {
        //YoWIN
        String TEMPLATE_YOWIN = "com.obvadex.oversea.yowinsdk.template.YoWinFeedTemplate";
        String INTERSTIAL_YOWIN = "com.obvadex.oversea.yowinsdk.interstitial.YoWinInterstitial";
        String BANNER_YOWIN = "com.obvadex.oversea.yowinsdk.banner.YoWinBanner";
        String REWARDVIDEO_YOWIN = "com.obvadex.oversea.yowinsdk.rewardvideo.YoWinRewardVideo";
    }

    interface AdErrorCode {
        //app的实体类为空
        int OBJECTNULL = 10000;
        //执行广告展示失败
        int ADSHOWFAIL = 10001;
        //广告加载失败
        int ADLOADFAIL = 10002;
        //广告容器为空
        int VIEWNULL = 10010;
    }

    /**
     * Messages share their key names with AdErrorCode; POSITIONIDNULL, NOAD and VIDEOERROR have no
     * code there.
     */
    interface AdErrorMsg {
        //app的实体类为空
        String OBJECTNULL
                = "App ObvaDexAD is null";
        //执行广告展示失败
        String ADSHOWFAIL
                = "ad show fail";
        //广告加载失败
        String ADLOADFAIL
                = "Ad load Fail";
        //广告容器为空
        String VIEWNULL
                = "App viewcontainer is null";
        //广告ID为空
        String POSITIONIDNULL
                = "广告ID为空";
        //暂时没有获取到广告
        String NOAD
                = "暂时没有获取合适的广告,请稍后再试";
        //视频播放错误
        String VIDEOERROR
                = "视频广告播放发生了错误！";
    }

    interface MediationType {
        //YoWin
        String YoWin = "YoWin";
    }
}
