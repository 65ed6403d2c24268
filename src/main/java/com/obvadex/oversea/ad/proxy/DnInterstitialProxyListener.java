/*
 * Wraps a caller's interstitial listener, logging each callback and forwarding it when the
 * listener is non-null. Exposure, click and close also send reports. Exposure and close are
 * forwarded at most once per instance, using the adExposure and adClosed flags inherited from the
 * base class, while their reports still go out on every call. The network side goes through
 * platFormAdStart, platFormAdError and platFormAdSuccess, which report REQUEST, REQUEST_FAIL and
 * REQUEST_SUCCESS; start first stores the network name that the later reports carry.
 */
package com.obvadex.oversea.ad.proxy;

import com.obvadex.oversea.ad.api.ObvaDexAdNative;
import com.obvadex.oversea.ad.bean.ObvaDexAD;
import com.obvadex.oversea.ad.global.DnEventType;
import com.obvadex.oversea.ad.global.DnPlaceAttribute;
import com.obvadex.oversea.ad.listener.DnProxyPostDataListener;
import com.obvadex.oversea.ad.utils.DnLogUtils;

/**
 * 插屏事件代理
 */
public class DnInterstitialProxyListener extends DnBaseProxyListener
        implements ObvaDexAdNative.ObvadexInterstitialADListener, DnProxyPostDataListener {
    private final ObvaDexAdNative.ObvadexInterstitialADListener mInterstitialADListener;


    public DnInterstitialProxyListener(ObvaDexAdNative.ObvadexInterstitialADListener listener, ObvaDexAD ad) {
        // Every report from this instance is filed under PLACE_ATTRIBUTE_INTERSTITIAL.
        super(DnPlaceAttribute.PLACE_ATTRIBUTE_INTERSTITIAL, ad);
        this.mInterstitialADListener = listener;
    }

    @Override
    public void onAdError(int errCode, String msg) {
        DnLogUtils.dProxy("DnInterstitialProxyListener: onAdError");
        if (mInterstitialADListener != null) {
            mInterstitialADListener.onAdError(errCode, msg);
        }
    }

    @Override
    public void onAdLoad() {
        DnLogUtils.dProxy("DnInterstitialProxyListener: onAdLoad");
        if (mInterstitialADListener != null) {
            mInterstitialADListener.onAdLoad();
        }
    }

    @Override
    public void onAdExposure() {
        DnLogUtils.dProxy("DnInterstitialProxyListener: onAdExposure");
        adReport(DnEventType.IMPRESS, mPlatFromType, "");
        // Forwards only the first exposure, though IMPRESS is reported on every call: two calls
        // give two reports and one callback.
        if (mInterstitialADListener != null && !adExposure) {
            mInterstitialADListener.onAdExposure();
        }
        // The flag is set even when the listener is null, so exposure counts as done either way.
        // Because it is set after forwarding, a callback that re-enters onAdExposure would forward
        // once more.
        adExposure = true;
    }

    @Override
    public void onAdClicked() {
        DnLogUtils.dProxy("DnInterstitialProxyListener: onAdClicked");
        adReport(DnEventType.CLICK, mPlatFromType, "");
        if (mInterstitialADListener != null) {
            mInterstitialADListener.onAdClicked();
        }
    }

    @Override
    public void onAdClosed() {
        DnLogUtils.dProxy("DnInterstitialProxyListener: onAdClosed " + adClosed);
        adReport(DnEventType.CLOSE, mPlatFromType, "");
        if (mInterstitialADListener != null) {
            // Applies the same once-only rule to closes: the second and later calls still report
            // CLOSE but do not reach the caller.
            if (!adClosed) {
                mInterstitialADListener.onAdClosed();
            }
        }
        adClosed = true;
    }

    @Override
    public void onAdStatus(int status, Object o) {
        DnLogUtils.dProxy("DnInterstitialProxyListener: onAdStatus: " + status);
        if (mInterstitialADListener != null) {
            mInterstitialADListener.onAdStatus(status, o);
        }
    }

    @Override
    public void onAdShow() {
        DnLogUtils.dProxy("DnInterstitialProxyListener: onAdShow");
        if (mInterstitialADListener != null) {
            mInterstitialADListener.onAdShow();
        }
    }

    @Override
    public void platFormAdError(Object proxy, int errCode, int proxyErrCode, String errMsg) {
        DnLogUtils.dProxy("DnInterstitialProxyListener: platFormAdError code: " + proxyErrCode + " errMsg " + errMsg);
        // errMsg becomes the report message, proxyErrCode appears only in the log, and errCode is
        // not used.
        adReport(DnEventType.REQUEST_FAIL, mPlatFromType, errMsg);
    }

    @Override
    public void platFormAdStart(Object proxy, String platForm) {
        DnLogUtils.dProxy("DnInterstitialProxyListener: platFormAdStart mPlaceAttribute: " + mPlaceAttribute);
        // Stored before reporting, so this REQUEST and every later report name the network passed
        // here.
        this.mPlatFromType = platForm;
        adReport(DnEventType.REQUEST, mPlatFromType, "");
    }

    @Override
    public void platFormAdSuccess(Object proxy) {
        DnLogUtils.dProxy("DnInterstitialProxyListener: platFormAdSuccess mPlaceAttribute: " + mPlaceAttribute);
        adReport(DnEventType.REQUEST_SUCCESS, mPlatFromType, "");
    }
}
