/*
 * Connects a reward-video request to the YoWin SDK and turns its callbacks into the shared
 * base-class reporting methods. loadAndShowRewardVideo reports the start and then builds an
 * anonymous callback tied to the caller's proxy listener and the ad bean. It registers that
 * callback on the bridge held by ServiceLocator and asks AdSdk to show the video at once, using
 * the scene name. Load success, show, click, reward, completion and close reach the proxy listener
 * only through that callback, so it is registered before the show call.
 */
package com.obvadex.oversea.yowinsdk.rewardvideo;

import android.app.Activity;
import android.text.TextUtils;

import com.obvadex.oversea.ad.base.DnBaseRewardAd;
import com.obvadex.oversea.ad.bean.ObvaDexAD;
import com.obvadex.oversea.ad.proxy.DnRewardVideoProxyListener;
import com.obvadex.oversea.ad.utils.DnLogUtils;
import com.weldeza.ads.AdError3;
import com.sdk.walk.ads.core.AdSdk;
import com.weldeza.ads.RewardVideoAdBridge;
import com.weldeza.ads.RewardVideoCallback;
import com.weldeza.ads.ServiceLocator;

public class YoWinRewardVideo extends DnBaseRewardAd {
    /**
     * Held in a field so the callback object stays referenced after loadAndShowRewardVideo
     * returns; the bridge is given the same instance.
     */
    private RewardVideoCallback mEmRewardVideoAdListener;

    @Override
    public void loadAndShowRewardVideo(Activity activity, ObvaDexAD obvaDexAD, DnRewardVideoProxyListener rewardVideoAdCacheListener) {
        DnLogUtils.d("DnSdk start call YoWinRewardVideo");
        // The start is reported before any SDK call, so later success or error reports for this ad
        // bean come after it.
        platFormAdStart(rewardVideoAdCacheListener, "YoWin", obvaDexAD);
        mEmRewardVideoAdListener = new RewardVideoCallback() {
            @Override
            public void onAdClicked(AdError3 adInfo) {
                DnLogUtils.d("DnSdk YoWinRewardVideo onAdClicked");
                rewardVideoClick(rewardVideoAdCacheListener);
            }

            @Override
            public void onAdClosed(AdError3 adInfo) {
                DnLogUtils.d("DnSdk YoWinRewardVideo onAdClosed");
                rewardVideoClose(rewardVideoAdCacheListener);
                ((RewardVideoAdBridge) ServiceLocator.getInstance().secondaryService).setCallback(null);
            }

            @Override
            public void onAdReady(boolean b) {
                DnLogUtils.d("DnSdk YoWinRewardVideo onAdReady,isReady: " + b);
                // The load-success, load and cached reports fire only when the flag is false, in
                // that order; a true flag is only logged.
                if (!b) {
                    platFormAdSuccess(rewardVideoAdCacheListener, obvaDexAD);
                    rewardVideoLoad(rewardVideoAdCacheListener);
                    rewardVideoCached(rewardVideoAdCacheListener);
                }

            }

            @Override
            public void onAdShowFailed(AdError3 adInfo) {
                // Starts as an empty string so that a null error object still yields a message
                // string for the log and the error reports.
                String errorMsg = "";
                if (adInfo != null) {
                    errorMsg = adInfo.message;
                }
                DnLogUtils.d("DnSdk YoWinRewardVideo onAdShowFailed: " + errorMsg);
                // The platform-level report and the listener's error callback both get code 10002
                // with the same message, and then the AdSdk ad listener is set to null.
                platFormAdError(rewardVideoAdCacheListener, obvaDexAD, 2, 10002, errorMsg);
                rewardVideoError(10002, errorMsg, rewardVideoAdCacheListener);
                AdSdk.setAdListener(null);
            }

            @Override
            public void onAdShowed(AdError3 adInfo) {
                DnLogUtils.d("DnSdk YoWinRewardVideo onAdShowed");
                rewardVideoShow(rewardVideoAdCacheListener);
            }

            @Override
            public void onRewardVideoCompleted(AdError3 adInfo) {
                DnLogUtils.d("DnSdk YoWinRewardVideo onRewardVideoCompleted");
                rewardVideoComplete(rewardVideoAdCacheListener);
            }

            @Override
            public void onRewardVideoStarted(AdError3 adInfo) {
                DnLogUtils.d("DnSdk YoWinRewardVideo onRewardVideoStarted");
            }

            @Override
            public void onUserRewarded(AdError3 adInfo) {
                DnLogUtils.d("DnSdk YoWinRewardVideo onUserRewarded");
                // A reward event always reports verification as true; no data from adInfo is
                // checked.
                rewardVideoRewardVerify(true, rewardVideoAdCacheListener);
            }
        };
        ((RewardVideoAdBridge) ServiceLocator.getInstance().secondaryService).setCallback(mEmRewardVideoAdListener);
        // Null and empty scene names both become "", so the SDK is never given null; for example,
        // a null scene name leads to showRewardVideo("").
        if (TextUtils.isEmpty(obvaDexAD.getSceneName())){
            AdSdk.showRewardVideo("");
        }else {
            AdSdk.showRewardVideo(obvaDexAD.getSceneName());
        }

    }
}
