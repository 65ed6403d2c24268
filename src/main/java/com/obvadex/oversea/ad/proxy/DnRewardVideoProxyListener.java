/*
 * Wraps a caller's rewarded video listener, logging each callback and forwarding it when the
 * listener is non-null. Show, click, close, reward verification and video completion also send
 * reports, and a show sends both IMPRESS and VIDEO_START. Show and close are forwarded at most
 * once per instance through the inherited adShowed and adClosed flags, while their reports repeat
 * on every call. The network methods report the request lifecycle and split errors into request
 * and show failures by type, after platFormAdStart has stored the network name for all later
 * reports.
 */
package com.obvadex.oversea.ad.proxy;

import com.obvadex.oversea.ad.api.ObvaDexAdNative;
import com.obvadex.oversea.ad.bean.ObvaDexAD;
import com.obvadex.oversea.ad.global.DnEventType;
import com.obvadex.oversea.ad.global.DnPlaceAttribute;
import com.obvadex.oversea.ad.listener.DnProxyPostDataListener;
import com.obvadex.oversea.ad.utils.DnLogUtils;

/**
 * 激励视频事件代理
 */
public class DnRewardVideoProxyListener extends DnBaseProxyListener
        implements ObvaDexAdNative.RewardVideoADListener, DnProxyPostDataListener {
    private final ObvaDexAdNative.RewardVideoADListener mRewardVideoAdCacheListener;

    public DnRewardVideoProxyListener(ObvaDexAdNative.RewardVideoADListener rewardVideoADListener, ObvaDexAD ad) {
        super(DnPlaceAttribute.PLACE_ATTRIBUTE_REWARDED_VIDEO, ad);
        // Reports are filed under PLACE_ATTRIBUTE_REWARDED_VIDEO; the listener may be null.
        this.mRewardVideoAdCacheListener = rewardVideoADListener;

    }

    @Override
    public void onAdError(int errCode, String msg) {
        DnLogUtils.dProxy("DnRewardVideoProxyListener: onAdError code: " + errCode + " message: " + msg);
        if (mRewardVideoAdCacheListener != null) {
            mRewardVideoAdCacheListener.onAdError(errCode, msg);
        }
    }

    @Override
    public void onAdLoad() {
        DnLogUtils.dProxy("DnRewardVideoProxyListener: onAdLoad");
        if (mRewardVideoAdCacheListener != null) {
            mRewardVideoAdCacheListener.onAdLoad();
        }
    }

    @Override
    public void onVideoCached() {
        DnLogUtils.dProxy("DnRewardVideoProxyListener: onAdLoad");
        if (mRewardVideoAdCacheListener != null) {
            mRewardVideoAdCacheListener.onVideoCached();
        }
    }

    @Override
    public void onAdShow() {
        DnLogUtils.dProxy("DnRewardVideoProxyListener: onAdShow");
        // IMPRESS and then VIDEO_START are reported on every call, before the once-only check
        // below.
        adReport(DnEventType.IMPRESS, mPlatFromType, "");
        adReport(DnEventType.VIDEO_START, mPlatFromType, "");
        if (mRewardVideoAdCacheListener != null && !adShowed) {
            // The flag is set before forwarding, so an onAdShow that re-enters from inside the
            // callback is not forwarded twice. With a null listener the flag stays false.
            adShowed = true;
            mRewardVideoAdCacheListener.onAdShow();
        }
    }

    @Override
    public void onAdClicked() {
        DnLogUtils.dProxy("DnRewardVideoProxyListener: onAdVideoClick");
        adReport(DnEventType.CLICK, mPlatFromType, "");
        if (mRewardVideoAdCacheListener != null) {
            mRewardVideoAdCacheListener.onAdClicked();
        }
    }

    @Override
    public void onAdClosed() {
        DnLogUtils.dProxy("DnRewardVideoProxyListener: onAdClose");
        adReport(DnEventType.CLOSE, mPlatFromType, "");
        if (mRewardVideoAdCacheListener != null) {
            // Forwards only the first close, but CLOSE is reported each time: two calls give two
            // reports and one callback.
            if (!adClosed) {
                mRewardVideoAdCacheListener.onAdClosed();
            }
        }
        adClosed = true;
    }

    @Override
    public void onAdStatus(int status, Object o) {
        DnLogUtils.dProxy("DnRewardVideoProxyListener: onAdStatus: " + status);
        if (mRewardVideoAdCacheListener != null) {
            mRewardVideoAdCacheListener.onAdStatus(status, o);
        }
    }

    @Override
    public void onRewardVerify(boolean b) {
        DnLogUtils.dProxy("DnRewardVideoProxyListener: onRewardVerify");
        // VIDEO_CONDUCT is reported whatever the value of b; b only goes on to the wrapped
        // listener.
        adReport(DnEventType.VIDEO_CONDUCT, mPlatFromType, "");
        if (mRewardVideoAdCacheListener != null) {
            mRewardVideoAdCacheListener.onRewardVerify(b);
        }
    }

    @Override
    public void onVideoComplete() {
        DnLogUtils.dProxy("DnRewardVideoProxyListener: onVideoComplete");
        // Reports VIDEO_END on every call; completion has no once-only flag.
        adReport(DnEventType.VIDEO_END, mPlatFromType, "");
        if (mRewardVideoAdCacheListener != null) {
            mRewardVideoAdCacheListener.onVideoComplete();
        }
    }

    @Override
    public void platFormAdError(Object proxy, int type, int errCode, String errMsg) {
        DnLogUtils.dProxy("DnRewardVideoProxyListener: platFormAdError");
        // type 1: load failure, otherwise show failure
        if (type == 1) {
            adReport(DnEventType.REQUEST_FAIL, mPlatFromType, errMsg);
        } else {
            // For example, type 2 or 0 reports SHOW_FAIL. In both branches errMsg is the report
            // message and errCode is not used.
            adReport(DnEventType.SHOW_FAIL, mPlatFromType, errMsg);
        }
    }

    @Override
    public void platFormAdStart(Object proxy, String platForm) {
        DnLogUtils.dProxy("DnRewardVideoProxyListener: platFormAdStart");
        // Stored before reporting, so this REQUEST and every later report name this network until
        // another start call replaces it.
        this.mPlatFromType = platForm;
        adReport(DnEventType.REQUEST, mPlatFromType, "");
    }

    @Override
    public void platFormAdSuccess(Object proxy) {
        DnLogUtils.dProxy("DnRewardVideoProxyListener: platFormAdSuccess");
        // Reports success without forwarding anything; the caller learns of loads only through
        // onAdLoad.
        adReport(DnEventType.REQUEST_SUCCESS, mPlatFromType, "");
    }
}
