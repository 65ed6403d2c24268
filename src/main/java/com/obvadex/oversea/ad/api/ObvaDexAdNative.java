/*
 * Declares the caller-facing ad API: one load-and-show call per ad format plus destroy(). Each
 * call takes an activity, an ad config and a listener for that format. The listeners share
 * callbacks through two bases. BaseAdListener serves banner, template and interstitial, and
 * includes exposure. BaseRewardAdListener serves reward video and has close, completion and reward
 * verification but no exposure.
 */
package com.obvadex.oversea.ad.api;

import android.app.Activity;
import android.view.View;

import com.obvadex.oversea.ad.bean.ObvaDexAD;

/**
 * @Description 广告加载接口
 */
public interface ObvaDexAdNative {

    /**
     * 加载并显示横幅模板广告
     */
    void loadAndShowTemplate(Activity activity, ObvaDexAD app, ObvaDexTemplateListener templateListener);

    /**
     * 加载并显示横幅广告
     */
    void loadAndShowBanner(Activity activity, ObvaDexAD app, ObvaDexBannerADListener bannerListener);

    /**
     * 加载并显示视频广告
     */
    void loadAndShowRewardVideo(Activity activity, ObvaDexAD app, RewardVideoADListener videoListener);


    /**
     * 加载并展示插屏广告
     */
    void loadAndShowInterstitial(Activity activity, ObvaDexAD app, ObvadexInterstitialADListener interstitialListener);


    /**
     * 释放横幅或模板广告资源
     */
    void destroy();

    /**
     * DnAdNative calls onAdError with code 10000 when the ad config passed to a load call is null.
     */
    interface BaseAdListener {

        /**
         * 广告加载或渲染失败回调，并告诉你错误信息
         *
         * @param code    错误码
         * @param message 错误信息
         */
        void onAdError(int code, String message);


        /**
         * 曝光回调
         */
        void onAdExposure();


        /**
         * 广告点击回调
         */
        void onAdClicked();

        /**
         * 广告可见回调
         */
        void onAdShow();

        /**
         * 广告状态
         *
         * @param type 类型
         */
        void onAdStatus(int type, Object data);

    }

    /**
     * This does not extend BaseAdListener, so reward listeners get no onAdExposure callback and
     * must implement their own close and verify callbacks.
     */
    interface BaseRewardAdListener {

        /**
         * 广告加载或渲染失败回调，并告诉你错误信息
         *
         * @param code    错误码
         * @param message 错误信息
         */
        void onAdError(int code, String message);


        /**
         * 广告点击回调
         */
        void onAdClicked();


        /**
         * 广告关闭
         */
        void onAdClosed();

        /**
         * 视频播放完成回调
         */
        void onVideoComplete();

        /**
         * 广告可见回调
         */
        void onAdShow();

        /**
         * 广告状态
         *
         * @param type 类型
         */
        void onAdStatus(int type, Object data);

        /**
         * 视频广告奖励验证回调
         */
        void onRewardVerify(boolean verify);

    }

    /**
     * The banner close callback is named onAdClosed, while the template listener uses onAdClose.
     * Code that implements both must provide both names.
     */
    interface ObvaDexBannerADListener extends BaseAdListener {

        /**
         * 广告加载完成
         */
        void onAdLoad(View view);

        /**
         * 广告关闭
         */
        void onAdClosed();
    }


    /**
     * onAdLoad here carries no View, unlike banner and template, and cache completion arrives as a
     * separate event.
     */
    interface RewardVideoADListener extends BaseRewardAdListener {
        /**
         * 视频广告加载完成
         */
        void onAdLoad();


        /**
         * 视频缓存完成
         */
        void onVideoCached();

    }


    interface ObvaDexTemplateListener extends BaseAdListener {
        /**
         * 模板广告加载回调，并返回广告view ；通过该 view 添加显示布局中。
         *
         * @param view 广告布局
         */
        void onAdLoad(View view);


        /**
         * 广告被关闭时的回调
         */
        void onAdClose();
    }

    /**
     * Like the reward listener, onAdLoad carries no View, unlike the banner and template
     * listeners.
     */
    interface ObvadexInterstitialADListener extends BaseAdListener {
        /**
         * 广告加载完成
         */
        void onAdLoad();

        /**
         * 广告关闭
         */
        void onAdClosed();
    }


}
