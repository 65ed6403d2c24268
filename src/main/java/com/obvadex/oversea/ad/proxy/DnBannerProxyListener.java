/*
 * Wraps a caller's banner listener so that each callback is logged and then forwarded, but only
 * when the wrapped listener is non-null. Exposure, click and close also send a report through the
 * base class's adReport. The DnProxyPostDataListener methods record the ad network request:
 * platFormAdStart stores the network name in mPlatFromType before reporting REQUEST, so later
 * reports carry that name, and until it runs they carry the base default. No callback is
 * deduplicated here, so repeated exposures or closes each report and forward again.
 */
package com.obvadex.oversea.ad.proxy;

import android.view.View;

import com.obvadex.oversea.ad.api.ObvaDexAdNative;
import com.obvadex.oversea.ad.bean.ObvaDexAD;
import com.obvadex.oversea.ad.global.DnEventType;
import com.obvadex.oversea.ad.global.DnPlaceAttribute;
import com.obvadex.oversea.ad.listener.DnProxyPostDataListener;
import com.obvadex.oversea.ad.utils.DnLogUtils;

/**
 * Banner 事件代理
 */
public class DnBannerProxyListener extends DnBaseProxyListener
        implements ObvaDexAdNative.ObvaDexBannerADListener, DnProxyPostDataListener {
    /**
     * Caller's listener, which may be null: reports are still sent, but nothing is forwarded.
     */
    private final ObvaDexAdNative.ObvaDexBannerADListener mObvaDexBannerADListener;

    public DnBannerProxyListener(ObvaDexAdNative.ObvaDexBannerADListener mObvaDexBannerADListener, ObvaDexAD mDoNewAD) {
        // Fixes the place attribute to banner, so every report from this instance is filed under
        // PLACE_ATTRIBUTE_BANNER.
        super(DnPlaceAttribute.PLACE_ATTRIBUTE_BANNER, mDoNewAD);
        this.mObvaDexBannerADListener = mObvaDexBannerADListener;
    }

    @Override
    public void onAdError(int errCode, String msg) {
        DnLogUtils.dProxy("DnBannerProxyListener: onAdError");
        if (mObvaDexBannerADListener != null) {
            mObvaDexBannerADListener.onAdError(errCode, msg);
        }
    }

    @Override
    public void onAdLoad(View view) {
        DnLogUtils.dProxy("DnBannerProxyListener: onAdLoad");
        if (mObvaDexBannerADListener != null) {
            mObvaDexBannerADListener.onAdLoad(view);
        }
    }

    @Override
    public void onAdExposure() {
        DnLogUtils.dProxy("DnBannerProxyListener: onAdExposure");
        // Reporting comes before forwarding, so an exception thrown by the caller's callback
        // cannot stop the IMPRESS report from being sent.
        adReport(DnEventType.IMPRESS, mPlatFromType, "");
        if (mObvaDexBannerADListener != null) {
            mObvaDexBannerADListener.onAdExposure();
        }
    }

    @Override
    public void onAdClicked() {
        DnLogUtils.dProxy("DnBannerProxyListener: onAdClicked");
        adReport(DnEventType.CLICK, mPlatFromType, "");
        if (mObvaDexBannerADListener != null) {
            mObvaDexBannerADListener.onAdClicked();
        }
    }

    @Override
    public void onAdClosed() {
        DnLogUtils.dProxy("DnBannerProxyListener: onAdClosed");
        adReport(DnEventType.CLOSE, mPlatFromType, "");
        if (mObvaDexBannerADListener != null) {
            mObvaDexBannerADListener.onAdClosed();
        }
    }

    @Override
    public void onAdStatus(int status, Object o) {
        DnLogUtils.dProxy("DnBannerProxyListener: onAdStatus: " + status);
        if (mObvaDexBannerADListener != null) {
            mObvaDexBannerADListener.onAdStatus(status, o);
        }
    }

    @Override
    public void onAdShow() {
        DnLogUtils.dProxy("DnBannerProxyListener: onAdShow");
        if (mObvaDexBannerADListener != null) {
            mObvaDexBannerADListener.onAdShow();
        }
    }

    @Override
    public void platFormAdError(Object proxy, int errCode, int proxyErrCode, String errMsg) {
        DnLogUtils.dProxy("DnBannerProxyListener: platFormAdError");
        // Only reports the failure, with errMsg as the report message; nothing is forwarded to the
        // wrapped listener, and errCode and proxyErrCode are not used.
        adReport(DnEventType.REQUEST_FAIL, mPlatFromType, errMsg);
    }

    @Override
    public void platFormAdStart(Object proxy, String platForm) {
        DnLogUtils.dProxy("DnBannerProxyListener: platFormAdStart");
        // Must run before the other report calls for their reports to name this network; a later
        // start call replaces the stored name.
        this.mPlatFromType = platForm;
        adReport(DnEventType.REQUEST, mPlatFromType, "");
    }

    @Override
    public void platFormAdSuccess(Object proxy) {
        DnLogUtils.dProxy("DnBannerProxyListener: platFormAdSuccess");
        adReport(DnEventType.REQUEST_SUCCESS, mPlatFromType, "");
    }
}
