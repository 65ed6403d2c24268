/*
 * Loads a YoWin native ad, sized and laid out from the ad bean, and reports its life cycle through
 * the template proxy listener. loadAndShowTemplateAd reports the start and installs a native
 * listener on AdSdk. It builds NativeAdParams from the bean's express size and view-binder ids,
 * stores those params in the shared registry under the placement id, and then calls
 * AdSdk.loadNativeAd. The loaded view arrives in onAdLoaded and is passed on through tempAdLoad.
 * destroy sets the AdSdk native listener to null, so later SDK events no longer reach this
 * instance's listener.
 */
package com.obvadex.oversea.yowinsdk.template;

import android.app.Activity;
import android.view.View;

import com.obvadex.oversea.ad.base.DnBaseTemplateAd;
import com.obvadex.oversea.ad.bean.DnYoWinViewBinder;
import com.obvadex.oversea.ad.bean.ObvaDexAD;
import com.obvadex.oversea.ad.proxy.DnTemplateProxyListener;
import com.obvadex.oversea.ad.utils.DnLogUtils;
import com.sdk.walk.ads.core.AdSdk;
import com.sdk.walk.ads.core.NativeAdListener;
import com.sdk.walk.ads.core.NativeAdParams;
import com.sdk.walk.ads.core.NativeViewRegistry;
import com.weldeza.ads.ServiceLocator;

public class YoWinFeedTemplate extends DnBaseTemplateAd {
    private NativeAdParams mParam;
    /**
     * Holds the layout resource ids the SDK uses to place the ad's fields; any field the binder
     * leaves at 0 keeps the handler's default.
     */
    private NativeAdParams.TaskHandler mViewBinder;
    private DnYoWinViewBinder mDnYoWinViewBinder;
    /**
     * Installed on AdSdk through a static setter and set to null again by destroy.
     */
    private NativeAdListener mEmNativeAdListener;

    @Override
    public void destroy() {
        DnLogUtils.d("DnSdk YoWinFeedTemplate Ad  destroy ");
        // Clears only the native listener; the registry entry written during loading is left in
        // place.
        AdSdk.setNativeAdListener(null);
    }

    @Override
    public void loadAndShowTemplateAd(Activity activity, ObvaDexAD obvaDexAD, DnTemplateProxyListener templateListener) {
        DnLogUtils.d("DnSdk start call YoWinFeedTemplate");
        platFormAdStart(templateListener, "YoWin", obvaDexAD);
        mEmNativeAdListener = new NativeAdListener() {
                               @Override
                               public void onAdClicked(String placementId) {
                                   DnLogUtils.d("DnSdk YoWinFeedTemplate Ad  onAdClicked: " + placementId);
                                   tempClick(templateListener);
                               }

                               @Override
                               public void onAdLoadFailed(String placementId, String errMsg) {
                                   DnLogUtils.d("DnSdk YoWinFeedTemplate Ad  onAdLoadFailed: " + errMsg);
                                   // A load failure reaches both the platform-level report and the
                                   // listener's error callback with code 10002, and then the AdSdk
                                   // ad listener is set to null.
                                   platFormAdError(templateListener, obvaDexAD, 1, 10002, errMsg);
                                   tempError(10002, errMsg, templateListener);
                                   AdSdk.setAdListener(null);
                               }

                               @Override
                               public void onAdLoaded(String placementId, View nativeAdView) {
                                   DnLogUtils.d("DnSdk YoWinFeedTemplate Ad  onAdLoaded: " + placementId);
                                   platFormAdSuccess(templateListener, obvaDexAD);
                                   // The view built by the SDK is passed on unchanged for the
                                   // caller to attach.
                                   tempAdLoad(nativeAdView, templateListener);
                               }

                               @Override
                               public void onAdShowed(String placementId) {
                                   DnLogUtils.d("DnSdk YoWinFeedTemplate Ad  onAdShowed");
                                   // Show and exposure are both reported, in this order, from the
                                   // single SDK event.
                                   tempShow(templateListener);
                                   tempExposure(templateListener);
                               }
                           };
        // Installed before the load call so that callbacks from that load have a receiver.
        AdSdk.setNativeAdListener(mEmNativeAdListener);
        mDnYoWinViewBinder = obvaDexAD.getDnYoWinViewBinder();
        mParam = new NativeAdParams();
        // Define the size of the native ad.
        NativeAdParams.SizeParams mSizeParams = new NativeAdParams.SizeParams();
        // The casts truncate fractional sizes toward zero; for example, 320.9 by 50.5 becomes 320
        // by 50.
        mSizeParams.width = (int) obvaDexAD.getExpressViewWidth();
        mSizeParams.height = (int) obvaDexAD.getExpressViewHeight();
        mParam.size = mSizeParams;
        // Bind the view to layout.
        mViewBinder = new NativeAdParams.TaskHandler();
        // Bind fields in the native ad.
        if (mDnYoWinViewBinder != null) {
            // A zero id means the binder did not set that field, so only non-zero ids overwrite
            // the handler's values; a null binder leaves every field at its default.
            if (mDnYoWinViewBinder.getContainerId() != 0) {
                mViewBinder.containerId = mDnYoWinViewBinder.getContainerId();
            }
            if (mDnYoWinViewBinder.getTitleId() != 0) {
                mViewBinder.titleId = mDnYoWinViewBinder.getTitleId();
            }
            if (mDnYoWinViewBinder.getDescId() != 0) {
                mViewBinder.descId = mDnYoWinViewBinder.getDescId();
            }
            if (mDnYoWinViewBinder.getCallToActionId() != 0) {
                mViewBinder.callToActionId = mDnYoWinViewBinder.getCallToActionId();
            }
            if (mDnYoWinViewBinder.getMediaViewId() != 0) {
                mViewBinder.mediaViewId = mDnYoWinViewBinder.getMediaViewId();
            }
            if (mDnYoWinViewBinder.getIconViewId() != 0) {
                mViewBinder.iconViewId = mDnYoWinViewBinder.getIconViewId();
            }
        }
        mParam.viewBinder = mViewBinder;
        String placementId = null;
        try {
            placementId = obvaDexAD.getPositionId();
            // Register the params for this placement before loading.
            NativeViewRegistry registry = (NativeViewRegistry) ServiceLocator.getInstance().nativeViewRegistry;
            // Writes under the registry's own lock, so readers that synchronize on the same lock
            // see the complete entry.
            synchronized (registry.lock) {
                registry.paramsByPlacement.put(placementId, mParam);
            }
            AdSdk.loadNativeAd(obvaDexAD.getPositionId());
        } catch (Throwable e) {
            e.printStackTrace();
            platFormAdError(templateListener, obvaDexAD, 1, 10002, e.getMessage());
        }
    }
}
