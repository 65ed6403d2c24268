package com.weldeza.ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.AdInfo;

/**
 * 广告加载器抽象基类
 * <p>
 * 描述：泛型类，处理不同类型广告的加载流程
 *
 * @param <T> 广告对象类型
 */
public abstract class AdLoader<T> implements ScarAd {

    /** 上下文 */
    public Context context;

    /** 槽位配置 */
    public AdInfo3 slotConfig;

    /** 广告槽位对象 */
    public QueryInfoEntry adSlot;

    /** 广告结果 */
    public BaseAdWrapper adResult;

    /** 错误监听 */
    public ErrorHandler errorListener;

    /** 广告实例 */
    public T ad;

    /**
     * 构造函数
     *
     * @param context       上下文
     * @param slotConfig    槽位配置
     * @param adSlot        广告槽位对象
     * @param errorListener 错误监听器
     */
    public AdLoader(Context context, AdInfo3 slotConfig, QueryInfoEntry adSlot, ErrorHandler errorListener) {
        this.context = context;
        this.slotConfig = slotConfig;
        this.adSlot = adSlot;
        this.errorListener = errorListener;
    }

    /**
     * 加载广告
     */
    public void load(AdLoadListener adLoadListener) {

        // Without a slot no request can be built. The error listener receives missingQueryInfo and
        // doLoad is never called.
        if (adSlot != null) {
            AdInfo AdInfo = new AdInfo(adSlot.queryInfo, slotConfig.adString);
            AdRequest request = new AdRequest.Builder().setAdInfo(AdInfo).build();
            // adResult is not set by the constructor and must be assigned before load, or this
            // line throws. The listener is attached before doLoad so callbacks fired during
            // loading reach it.
            adResult.loadListener = adLoadListener;
            // 调用抽象方法，由子类实现具体加载逻辑
            doLoad(request, adLoadListener);
        } else {
            // 触发错误
            errorListener.handleError(AdErrors.missingQueryInfo(slotConfig));
        }
    }

    /**
     * 抽象方法：执行广告加载
     *
     * @param adRequest        广告请求
     * @param adLoadListener   广告加载监听器
     */
    public abstract void doLoad(AdRequest adRequest, AdLoadListener adLoadListener);
}
