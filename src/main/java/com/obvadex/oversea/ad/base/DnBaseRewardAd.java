/*
 * Base for reward video implementations. Its one abstract method loads and shows the video. The
 * helpers pass load, cache, show, click, completion, reward verification, close and error events
 * to the proxy listener, and each does nothing when the listener is null. No destroy method is
 * declared, which matches DnAdNative never releasing the reward helper.
 */
package com.obvadex.oversea.ad.base;

import android.app.Activity;

import com.obvadex.oversea.ad.bean.ObvaDexAD;
import com.obvadex.oversea.ad.proxy.DnRewardVideoProxyListener;

/**
 * 视频广告基类
 */
public abstract class DnBaseRewardAd {



    public abstract void loadAndShowRewardVideo(Activity activity, ObvaDexAD app, DnRewardVideoProxyListener proxyListener);


    public void rewardVideoShow(DnRewardVideoProxyListener listener) {
        if (listener != null) listener.onAdShow();

    }

    public void rewardVideoLoad(DnRewardVideoProxyListener listener) {
        if (listener != null) listener.onAdLoad();
    }

    public void rewardVideoCached(DnRewardVideoProxyListener listener) {
        if (listener != null) listener.onVideoCached();
    }

    public void rewardVideoComplete(DnRewardVideoProxyListener listener) {
        if (listener != null) listener.onVideoComplete();
    }

    /**
     * 视频广告奖励验证
     */
    public void rewardVideoRewardVerify(boolean verify, DnRewardVideoProxyListener listener) {
        if (listener != null) listener.onRewardVerify(verify);
    }


    public void rewardVideoClick(DnRewardVideoProxyListener listener) {
        if (listener != null) listener.onAdClicked();
    }

    public void rewardVideoClose(DnRewardVideoProxyListener listener) {
        if (listener != null) listener.onAdClosed();
    }


    /**
     * Code and message come before the listener, matching the banner base but not the interstitial
     * one.
     */
    public void rewardVideoError(int code, String message, DnRewardVideoProxyListener listener) {
        if (listener != null) listener.onAdError(code, message);

    }

    public void platFormAdSuccess(DnRewardVideoProxyListener listener, Object data) {
        if (listener != null) listener.platFormAdSuccess(data);
    }

    public void platFormAdError(DnRewardVideoProxyListener listener, Object data, int code, int subCode, String msg) {
        if (listener != null) listener.platFormAdError(data, code, subCode, msg);

    }

    /**
     * Platform and data swap places when passed to the listener.
     */
    public void platFormAdStart(DnRewardVideoProxyListener listener, String platform, Object data) {
        if (listener != null) {
            listener.platFormAdStart(data, platform);
        }
    }

    /**
     * Type and data reach onAdStatus in the reverse of the order they are received.
     */
    public void rewardVideoStatus(DnRewardVideoProxyListener listener, Object data, int type) {
        if (listener != null) {
            listener.onAdStatus(type, data);
        }
    }


}
