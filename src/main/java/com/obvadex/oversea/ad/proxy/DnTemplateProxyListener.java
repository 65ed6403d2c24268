/*
 * Wraps a caller's template listener and files its reports under the feed place attribute. Each
 * callback is logged and then forwarded when the wrapped listener is non-null, and exposure, click
 * and close also send a report. Nothing is deduplicated, so every repeat both reports and
 * forwards. The network methods report REQUEST, REQUEST_FAIL and REQUEST_SUCCESS. platFormAdStart
 * does not store its platForm argument, so all reports carry mPlatFromType as the base class holds
 * it.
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
 * 模板广告
 */
public class DnTemplateProxyListener extends DnBaseProxyListener
        implements ObvaDexAdNative.ObvaDexTemplateListener, DnProxyPostDataListener {
    /**
     * Caller's listener, which may be null; reports are sent either way.
     */
    private final ObvaDexAdNative.ObvaDexTemplateListener mObvaDexTemplateListener;

    public DnTemplateProxyListener(ObvaDexAdNative.ObvaDexTemplateListener mObvaDexTemplateListener, ObvaDexAD mDoNewAD) {
        // Template ads are reported as PLACE_ATTRIBUTE_FEED, not under a separate template
        // attribute.
        super(DnPlaceAttribute.PLACE_ATTRIBUTE_FEED, mDoNewAD);
        this.mObvaDexTemplateListener = mObvaDexTemplateListener;
    }

    @Override
    public void onAdError(int errCode, String msg) {
        DnLogUtils.dProxy("DnTemplateProxyListener: onAdError code: " + errCode + "  errMsg " + msg);
        if (mObvaDexTemplateListener != null) {
            mObvaDexTemplateListener.onAdError(errCode, msg);
        }
    }

    @Override
    public void onAdLoad(View view) {
        DnLogUtils.dProxy("DnTemplateProxyListener: onAdLoad：");
        if (mObvaDexTemplateListener != null) {
            mObvaDexTemplateListener.onAdLoad(view);
        }
    }

    @Override
    public void onAdExposure() {
        DnLogUtils.dProxy("DnTemplateProxyListener: onAdExposure");
        // IMPRESS is reported on every call before forwarding; no exposure flag is checked.
        adReport(DnEventType.IMPRESS, mPlatFromType, "");
        if (mObvaDexTemplateListener != null) {
            mObvaDexTemplateListener.onAdExposure();
        }
    }

    @Override
    public void onAdShow() {
        DnLogUtils.dProxy("DnTemplateProxyListener: onAdShow");
        if (mObvaDexTemplateListener != null) {
            mObvaDexTemplateListener.onAdShow();
        }
    }

    @Override
    public void onAdClicked() {
        DnLogUtils.dProxy("DnTemplateProxyListener: onAdClicked");
        adReport(DnEventType.CLICK, mPlatFromType, "");
        if (mObvaDexTemplateListener != null) {
            mObvaDexTemplateListener.onAdClicked();
        }
    }

    @Override
    public void onAdClose() {
        // CLOSE is reported before the log line and on every call, because no closed flag guards
        // repeats.
        adReport(DnEventType.CLOSE, mPlatFromType, "");
        DnLogUtils.dProxy("DnTemplateProxyListener: onAdClose");
        if (mObvaDexTemplateListener != null) {
            mObvaDexTemplateListener.onAdClose();
        }
    }

    @Override
    public void onAdStatus(int status, Object o) {
        DnLogUtils.dProxy("DnTemplateProxyListener: onAdStatus: " + status);
        if (mObvaDexTemplateListener != null) {
            mObvaDexTemplateListener.onAdStatus(status, o);
        }
    }

    @Override
    public void platFormAdError(Object proxy, int type, int errCode, String errMsg) {
        DnLogUtils.dProxy("DnTemplateProxyListener: platFormAdError");
        // type and errCode are not used: every failure reports REQUEST_FAIL with errMsg, whereas
        // the reward proxy splits on type.
        adReport(DnEventType.REQUEST_FAIL, mPlatFromType, errMsg);
    }

    @Override
    public void platFormAdStart(Object proxy, String platForm) {
        DnLogUtils.dProxy("DnTemplateProxyListener: platFormAdStart");
        // The platForm argument is only received, not assigned, so this REQUEST carries whatever
        // mPlatFromType already holds.
        adReport(DnEventType.REQUEST, mPlatFromType, "");
    }

    @Override
    public void platFormAdSuccess(Object proxy) {
        DnLogUtils.dProxy("DnTemplateProxyListener: platFormAdSuccess");
        // Reports REQUEST_SUCCESS with the same mPlatFromType as the request report above.
        adReport(DnEventType.REQUEST_SUCCESS, mPlatFromType, "");
    }
}
