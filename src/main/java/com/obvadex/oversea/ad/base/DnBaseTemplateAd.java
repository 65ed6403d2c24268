/*
 * Base for template ad implementations. Subclasses load, show and destroy the ad and report events
 * through helpers. Each helper forwards to the proxy listener only when it is non-null.
 * DnAdNative.destroy() reaches the template ad's destroy() through the template helper only when
 * the last banner or template request was a template.
 */
package com.obvadex.oversea.ad.base;

import android.app.Activity;
import android.view.View;

import com.obvadex.oversea.ad.bean.ObvaDexAD;
import com.obvadex.oversea.ad.proxy.DnTemplateProxyListener;

/**
 * 模板广告基类
 */
public abstract class DnBaseTemplateAd {



    public abstract void loadAndShowTemplateAd(Activity activity, ObvaDexAD app, DnTemplateProxyListener proxyListener);


    public abstract void destroy();


    /**
     * The view comes before the listener here, the reverse of the banner base. Both hand the same
     * view to onAdLoad.
     */
    public void tempAdLoad(View view, DnTemplateProxyListener listener) {
        if (listener != null) {
            listener.onAdLoad(view);
        }

    }

    public void tempExposure(DnTemplateProxyListener listener) {

        if (listener != null) {
            listener.onAdExposure();
        }
    }

    public void tempClick(DnTemplateProxyListener listener) {
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    /**
     * Calls onAdClose, the template listener's name for the close event, rather than onAdClosed.
     */
    public void tempClose(DnTemplateProxyListener listener) {
        if (listener != null) {
            listener.onAdClose();
        }
    }

    /**
     * Code and message precede the listener, as in the banner and reward error helpers.
     */
    public void tempError(int code, String msg, DnTemplateProxyListener listener) {
        if (listener != null) {
            listener.onAdError(code, msg);
        }

    }

    /**
     * Platform data is typed ObvaDexAD here, whereas the other base classes accept any Object.
     */
    public void platFormAdSuccess(DnTemplateProxyListener listener, ObvaDexAD data) {
        if (listener != null) {
            listener.platFormAdSuccess(data);
        }
    }

    public void platFormAdError(DnTemplateProxyListener listener, ObvaDexAD data, int code, int subCode, String msg) {
        if (listener != null) {
            listener.platFormAdError(data, code, subCode, msg);
        }

    }

    /**
     * Platform and data swap places when passed to the listener.
     */
    public void platFormAdStart(DnTemplateProxyListener listener, String platform, ObvaDexAD data) {
        if (listener != null) {
            listener.platFormAdStart(data, platform);
        }
    }

    public void tempShow(DnTemplateProxyListener listener) {
        if (listener != null) listener.onAdShow();

    }

    /**
     * Type and data are reversed for onAdStatus; data stays Object here, unlike the platform
     * helpers above.
     */
    public void tempStatus(DnTemplateProxyListener listener, Object data, int type) {
        if (listener != null) listener.onAdStatus(type, data);
    }
}
