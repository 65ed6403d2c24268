/*
 * Loads and shows an interstitial in one call: a proxy wraps the caller's listener with the ad
 * object, and the ad implementation is created by reflection from a fixed class name, then stored
 * in inherited DnBaseHelper fields.
 */
package com.obvadex.oversea.ad.mix.adtype;

import android.app.Activity;

import com.obvadex.oversea.ad.api.ObvaDexAdNative;
import com.obvadex.oversea.ad.base.DnBaseHelper;
import com.obvadex.oversea.ad.base.DnBaseInterstitialAd;
import com.obvadex.oversea.ad.bean.ObvaDexAD;
import com.obvadex.oversea.ad.proxy.DnInterstitialProxyListener;
import com.obvadex.oversea.ad.utils.DnReflectUtils;

/**
 * 插屏广告管理类
 *
 */
public class InterstitialHelper extends DnBaseHelper {

    /**
     * 加载并显示插屏广告
     *
     * @param context                   显示插屏广告的上下文
     * @param obvaDexAd                   广告对象
     * @param doInterstitialAdListener 业务侧用于感知广告数据是否加载成功的监听
     */
    public void loadInterstitial(Activity context, ObvaDexAD obvaDexAd,
                                 ObvaDexAdNative.ObvadexInterstitialADListener doInterstitialAdListener) {


        mDnInterstitialProxyListener = new DnInterstitialProxyListener(doInterstitialAdListener,obvaDexAd);
        String className = "com.obvadex.oversea.yowinsdk.interstitial.YoWinInterstitial";
        // The cast fails with ClassCastException if the reflected class is of another type; each
        // call replaces the stored instance.
        mDnBaseInterstitialAd = (DnBaseInterstitialAd) DnReflectUtils.getClassInstance(className);

        mDnBaseInterstitialAd.loadAndShowInterstitialAd(context,obvaDexAd,mDnInterstitialProxyListener);

    }
}
