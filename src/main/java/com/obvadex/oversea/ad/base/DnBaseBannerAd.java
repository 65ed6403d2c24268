/*
 * Base for banner ad implementations. Subclasses do the loading and destruction and report each
 * event through these helpers. Each helper forwards the event to the proxy listener and does
 * nothing when that listener is null. Besides the caller-facing events, the platFormAd methods
 * pass platform start, success and error data to the same listener.
 */
package com.obvadex.oversea.ad.base;

import android.app.Activity;
import android.view.View;

import com.obvadex.oversea.ad.bean.ObvaDexAD;
import com.obvadex.oversea.ad.proxy.DnBannerProxyListener;

/**
 * 横幅广告基类
 */
public abstract class DnBaseBannerAd {


    public abstract void loadBannerAd(Activity activity, ObvaDexAD app, DnBannerProxyListener proxyListener);

    public abstract void destroy();

    public void bannerAdLoad(DnBannerProxyListener listener, View view) {
        if (listener != null) {
            listener.onAdLoad(view);
        }
    }

    public void bannerExposure(DnBannerProxyListener listener) {
        if (listener != null) {
            listener.onAdExposure();
        }
    }

    public void bannerClick(DnBannerProxyListener listener) {
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    public void bannerClose(DnBannerProxyListener listener) {
        if (listener != null) {
            listener.onAdClosed();
        }
    }

    public void bannerError(int code, String msg, DnBannerProxyListener listener) {
        if (listener != null) {
            listener.onAdError(code, msg);
        }
    }

    public void platFormAdSuccess(DnBannerProxyListener listener, Object data) {
        if (listener != null) {
            listener.platFormAdSuccess(data);
        }
    }

    /**
     * Both codes, code and subCode, are passed on unchanged and in the same order, next to the
     * data object.
     */
    public void platFormAdError(DnBannerProxyListener listener, Object data, int code, int subCode, String msg) {
        if (listener != null) {
            listener.platFormAdError(data, code, subCode, msg);

        }
    }

    /**
     * The parameter order is swapped on the way through: platform comes before data here but after
     * it in the listener call.
     */
    public void platFormAdStart(DnBannerProxyListener listener, String platform, Object data) {
        if (listener != null) {
            listener.platFormAdStart(data, platform);
        }

    }

    /**
     * Show is a separate event from exposure; each must be reported through its own helper.
     */
    public void bannerShow(DnBannerProxyListener listener) {
        if (listener != null) {
            listener.onAdShow();
        }

    }

    /**
     * Type and data are likewise passed to onAdStatus in the reverse of the order they are
     * received.
     */
    public void bannerStatus(DnBannerProxyListener listener, Object data, int type) {
        if (listener != null) {
            listener.onAdStatus(type, data);
        }
    }
}
