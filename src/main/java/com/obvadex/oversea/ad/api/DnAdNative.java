/*
 * Implements the ad API. Each load call first checks the ad config: a null config is reported to
 * the listener, and otherwise a fresh helper for that format is built and given the activity,
 * config and listener. Banner and template loads record in mAdType which of the two was requested
 * last. destroy() uses that value to release only that helper, and it does not touch the
 * interstitial or reward helpers.
 */
package com.obvadex.oversea.ad.api;

import android.app.Activity;

import com.obvadex.oversea.ad.bean.ObvaDexAD;
import com.obvadex.oversea.ad.mix.adtype.BannerHelper;
import com.obvadex.oversea.ad.mix.adtype.InterstitialHelper;
import com.obvadex.oversea.ad.mix.adtype.RewardVideoHelper;
import com.obvadex.oversea.ad.mix.adtype.TemplateHelper;

public class DnAdNative implements ObvaDexAdNative {
    // 1: 横幅广告, 2: 模板广告
    private int mAdType;
    private BannerHelper mDnBannerAdHelper;
    private TemplateHelper mDnFeedTemplateAdHelper;
    private RewardVideoHelper mRewardVideoAdHelper;
    private InterstitialHelper mInterstitialAdHelper;

    @Override
    public void destroy() {
        // Only the kind loaded last is released. For example, a banner load followed by a template
        // load leaves the type at 2, so the banner helper is skipped.
        if (mAdType == 1) {
            if (mDnBannerAdHelper != null) {
                mDnBannerAdHelper.destroyBanner();
            }

        } else if (mAdType == 2) {
            if (mDnFeedTemplateAdHelper != null) {
                mDnFeedTemplateAdHelper.destroyTemplate();
            }
        }
    }

    @Override
    public void loadAndShowInterstitial(Activity activity, ObvaDexAD app, ObvadexInterstitialADListener listener) {
        if (app == null) {
            // The listener is called directly, so it must be non-null. No helper is created and
            // the stored type is left unchanged.
            listener.onAdError(10000, "App ObvaDexAD is null");
            return;
        }
        // Each call replaces the previous interstitial helper, so only the latest one stays
        // referenced.
        mInterstitialAdHelper = new InterstitialHelper();
        mInterstitialAdHelper.loadInterstitial(activity, app, listener);
    }

    @Override
    public void loadAndShowTemplate(Activity activity, ObvaDexAD app, ObvaDexTemplateListener listener) {
        if (app == null) {
            listener.onAdError(10000, "App ObvaDexAD is null");
            return;
        }
        // Marks the template helper as the one destroy() will release.
        mAdType = 2;
        mDnFeedTemplateAdHelper = new TemplateHelper();
        mDnFeedTemplateAdHelper.loadTemplate(activity, app, listener);
    }

    @Override
    public void loadAndShowBanner(Activity activity, ObvaDexAD app, ObvaDexBannerADListener listener) {
        if (app == null) {
            listener.onAdError(10000, "App ObvaDexAD is null");
            return;
        }
        mAdType = 1;
        mDnBannerAdHelper = new BannerHelper();
        mDnBannerAdHelper.loadBanner(activity, app, listener);
    }


    @Override
    public void loadAndShowRewardVideo(Activity activity, ObvaDexAD app, RewardVideoADListener listener) {
        if (app == null) {
            listener.onAdError(10000, "App ObvaDexAD is null");
            return;
        }
        mRewardVideoAdHelper = new RewardVideoHelper();
        mRewardVideoAdHelper.loadRewardVideo(activity, app, listener);
    }

}
