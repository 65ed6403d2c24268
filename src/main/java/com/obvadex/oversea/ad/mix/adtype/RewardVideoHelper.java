package com.obvadex.oversea.ad.mix.adtype;

import android.app.Activity;

import com.obvadex.oversea.ad.api.ObvaDexAdNative;
import com.obvadex.oversea.ad.base.DnBaseHelper;
import com.obvadex.oversea.ad.base.DnBaseRewardAd;
import com.obvadex.oversea.ad.bean.ObvaDexAD;
import com.obvadex.oversea.ad.proxy.DnRewardVideoProxyListener;
import com.obvadex.oversea.ad.utils.DnReflectUtils;

/**
 * 激励视频管理类
 *
 */
public class RewardVideoHelper extends DnBaseHelper {

    /**
     * 加载并显示激励视频
     *
     * @param context           显示激励视频的上下文
     * @param obvaDexAd          业务封装的广告对象
     * @param rewardVideoAdListener 业务侧用于感知广告数据的监听
     */
    public void loadRewardVideo(Activity context, ObvaDexAD obvaDexAd, ObvaDexAdNative.RewardVideoADListener rewardVideoAdListener) {

        // Wraps the caller's listener together with obvaDexAd and keeps it in a field, so it
        // outlives this call.
        mDnRewardVideoProxyListener = new DnRewardVideoProxyListener(rewardVideoAdListener,obvaDexAd);
        String className = "com.obvadex.oversea.yowinsdk.rewardvideo.YoWinRewardVideo";
        // The class is looked up by name; the cast needs it to extend DnBaseRewardAd, or a
        // ClassCastException is thrown here.
        mDnBaseRewardAd = (DnBaseRewardAd) DnReflectUtils.getClassInstance(className);

        mDnBaseRewardAd.loadAndShowRewardVideo(context,obvaDexAd,mDnRewardVideoProxyListener);

    }
}
