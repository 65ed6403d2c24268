/*
 * Loads a banner by creating the ad implementation through reflection from a fixed class name and
 * handing it the caller's listener wrapped in a proxy; both are kept in fields inherited from
 * DnBaseHelper so destroyBanner reaches the same instance later.
 */
package com.obvadex.oversea.ad.mix.adtype;

import android.app.Activity;

import com.obvadex.oversea.ad.api.ObvaDexAdNative;
import com.obvadex.oversea.ad.base.DnBaseBannerAd;
import com.obvadex.oversea.ad.base.DnBaseHelper;
import com.obvadex.oversea.ad.bean.ObvaDexAD;
import com.obvadex.oversea.ad.proxy.DnBannerProxyListener;
import com.obvadex.oversea.ad.utils.DnReflectUtils;

/**
 * Banner广告管理类
 *
 */
public class BannerHelper extends DnBaseHelper {

    /**
     * 加载Banner广告
     *
     * @param context           显示banner广告的上下文
     * @param obvaDexAd          业务封装的广告对象
     * @param doBannerAdListener 业务侧用于感知广告数据的监听
     */
    public void loadBanner(Activity context, ObvaDexAD obvaDexAd,
                           ObvaDexAdNative.ObvaDexBannerADListener doBannerAdListener) {

        //这里传一个代理的listener
        mDnBannerProxyListener = new DnBannerProxyListener(doBannerAdListener,obvaDexAd);
        String className = "com.obvadex.oversea.yowinsdk.banner.YoWinBanner";
        // The reflected instance is cast to DnBaseBannerAd, so a class of another type fails here
        // with ClassCastException; each call replaces the stored instance without destroying the
        // previous one.
        mDnBaseBannerAd = (DnBaseBannerAd) DnReflectUtils.getClassInstance(className);

        mDnBaseBannerAd.loadBannerAd(context,obvaDexAd,mDnBannerProxyListener);
    }

    /**
     * 销毁Banner广告
     *
     */
    public void destroyBanner() {
       // Destroys only the instance from the latest loadBanner and does nothing before any load.
       if(mDnBaseBannerAd!=null){
           mDnBaseBannerAd.destroy();
       }
    }
}
