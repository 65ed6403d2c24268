/*
 * Adapts a YoWin banner load to the DnBaseBannerAd reporting callbacks. loadBannerAd reports the
 * start, registers a BannerAdListener with YoWinAdManager, then requests a banner whose type comes
 * from the ad's aspect ratio value. The listener turns loads, failures and clicks into the base
 * class's report methods, and destroy unregisters it.
 */
package com.obvadex.oversea.yowinsdk.banner;

import android.app.Activity;
import android.view.View;

import com.yowin.walk.sdk.ads.BannerAdListener;
import com.yowin.walk.sdk.ads.BannerType;
import com.yowin.walk.sdk.ads.YoWinAdManager;
import com.obvadex.oversea.ad.base.DnBaseBannerAd;
import com.obvadex.oversea.ad.bean.ObvaDexAD;
import com.obvadex.oversea.ad.proxy.DnBannerProxyListener;
import com.obvadex.oversea.ad.utils.DnLogUtils;

/**
 * Banner
 */
public class YoWinBanner extends DnBaseBannerAd {
    /**
     * Never reset, so one instance reports success and show only once across all its loads.
     */
    private boolean mIsAlreadySuccess;
    private BannerAdListener mEMBannerAdListener;
    private int adAspectRatioType;

    @Override
    public void destroy() {
        DnLogUtils.d("DnSdk YoWinBanner Ad  destroy ");
        // Passing null detaches the listener so later YoWin callbacks no longer reach this
        // banner's proxy listener.
        YoWinAdManager.setBannerListener(null);
    }

    @Override
    public void loadBannerAd(Activity activity, ObvaDexAD obvaDexAD, DnBannerProxyListener bannerADListener) {
        DnLogUtils.d("DnSdk start call YoWinBanner Ad");
        adAspectRatioType = obvaDexAD.getAdAspectRatioType();
        platFormAdStart(bannerADListener, "YoWin", obvaDexAD);
        mEMBannerAdListener = new BannerAdListener() {
            @Override
            public void onAdLoaded(String placementId, View adView) {
                DnLogUtils.d("DnSdk YoWinBanner onAdLoaded,placementId: " + placementId);
                bannerAdLoad(bannerADListener, adView);
                // 确保只回调一次成功
                if (!mIsAlreadySuccess) {
                    // With two onAdLoaded callbacks, the first gives load, success, show and
                    // exposure; the second gives only load and exposure.
                    mIsAlreadySuccess = true;
                    platFormAdSuccess(bannerADListener, obvaDexAD);
                    // 自动展示
                    bannerShow(bannerADListener);

                }
                // Exposure is reported on every loaded ad, outside the one-time guard.
                bannerExposure(bannerADListener);
            }

            @Override
            public void onAdLoadFailed(String placementId, String errorMessage) {
                DnLogUtils.d("DnSdk YoWinBanner,placementId: " + placementId + ",errMsg: " + errorMessage);
                // Both error reports use code 10002 with the SDK's message; the platform report
                // also passes 1.
                platFormAdError(bannerADListener, obvaDexAD, 1, 10002, errorMessage);
                bannerError(10002, errorMessage, bannerADListener);
                YoWinAdManager.clearLoadListener(null);
            }

            @Override
            public void onAdClicked(String placementId) {
                DnLogUtils.d("DnSdk YoWinBanner onAdClicked,placementId" + placementId);
                bannerClick(bannerADListener);
            }
        };
        // Registered before loadBanner so no callback from that load is missed.
        YoWinAdManager.setBannerListener(mEMBannerAdListener);
        DnLogUtils.d("DnSdk YoWinBanner,adAspectRatioType: " + obvaDexAD.getAdAspectRatioType());
        // Only values 1 to 4 map to a BannerType; any other value starts no load, so no further
        // callback follows the start report.
        switch (adAspectRatioType) {
            case 1:
                YoWinAdManager.loadBanner(obvaDexAD.getPositionId(), BannerType.ASPECT_RATIO_1);
                break;
            case 2:
                YoWinAdManager.loadBanner(obvaDexAD.getPositionId(), BannerType.ASPECT_RATIO_2);
                break;
            case 3:
                YoWinAdManager.loadBanner(obvaDexAD.getPositionId(), BannerType.ASPECT_RATIO_3);
                break;
            case 4:
                YoWinAdManager.loadBanner(obvaDexAD.getPositionId(), BannerType.ASPECT_RATIO_4);
                break;
        }

    }
}
