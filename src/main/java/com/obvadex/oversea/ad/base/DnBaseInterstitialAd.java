/*
 * Base for interstitial ad implementations. The single abstract method both loads and shows the
 * ad. The helper methods forward each event to the proxy listener and skip it when the listener is
 * null. Unlike the banner and template bases, there is no destroy method.
 */
package com.obvadex.oversea.ad.base;

import android.app.Activity;

import com.obvadex.oversea.ad.bean.ObvaDexAD;
import com.obvadex.oversea.ad.proxy.DnInterstitialProxyListener;

/**
 * 插屏广告基类
 */
public abstract class DnBaseInterstitialAd {


    public abstract void loadAndShowInterstitialAd(Activity activity, ObvaDexAD app, DnInterstitialProxyListener proxyListener);


    /**
     * onAdLoad is called with no View, matching the interstitial listener's signature.
     */
    public void interstitialAdLoad(DnInterstitialProxyListener listener) {
        if (listener != null) listener.onAdLoad();
    }

    /**
     * 广告曝光
     */
    public void interstitialExposure(DnInterstitialProxyListener listener) {
        if (listener != null) listener.onAdExposure();

    }

    public void interstitialClick(DnInterstitialProxyListener listener) {
        if (listener != null) listener.onAdClicked();

    }

    public void interstitialClosed(DnInterstitialProxyListener listener) {
        if (listener != null) listener.onAdClosed();
    }


    /**
     * The listener comes first here, whereas the banner, reward and template error helpers take it
     * last.
     */
    public void interstitialError(DnInterstitialProxyListener listener, int code, String msg) {
        if (listener != null) listener.onAdError(code, msg);
    }

    public void platFormAdSuccess(DnInterstitialProxyListener listener, Object data) {
        if (listener != null) listener.platFormAdSuccess(data);
    }

    public void platFormAdError(DnInterstitialProxyListener listener, Object data, int code, int subCode, String msg) {
        if (listener != null) listener.platFormAdError(data, code, subCode, msg);
    }

    /**
     * Platform and data swap places when passed to the listener.
     */
    public void platFormAdStart(DnInterstitialProxyListener listener, String platform, Object data) {
        if (listener != null) {
            listener.platFormAdStart(data, platform);
        }
    }

    public void interstitialShow(DnInterstitialProxyListener listener) {
        if (listener != null) listener.onAdShow();

    }

    /**
     * Type and data are reversed for onAdStatus, as in the other bases.
     */
    public void interstitialStatus(DnInterstitialProxyListener listener, Object data, int type) {
        if (listener != null) {
            listener.onAdStatus(type, data);
        }
    }
}
