/*
 * Shared holder with one proxy listener and one base ad object per ad format. These are public
 * fields that other code assigns directly. Nothing here sets or clears them, so each starts as
 * null.
 */
package com.obvadex.oversea.ad.base;

import com.obvadex.oversea.ad.proxy.DnBannerProxyListener;
import com.obvadex.oversea.ad.proxy.DnInterstitialProxyListener;
import com.obvadex.oversea.ad.proxy.DnRewardVideoProxyListener;
import com.obvadex.oversea.ad.proxy.DnTemplateProxyListener;

public abstract class DnBaseHelper {

    public DnTemplateProxyListener mDnTemplateProxyListener;
    public DnInterstitialProxyListener mDnInterstitialProxyListener;
    public DnBannerProxyListener mDnBannerProxyListener;
    public DnRewardVideoProxyListener mDnRewardVideoProxyListener;

    public DnBaseInterstitialAd mDnBaseInterstitialAd;
    public DnBaseRewardAd mDnBaseRewardAd;
    public DnBaseBannerAd mDnBaseBannerAd;
    public DnBaseTemplateAd mDnBaseFeedTemplateAd;
}
