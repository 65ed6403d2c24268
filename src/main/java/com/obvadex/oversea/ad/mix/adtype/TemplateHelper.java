/*
 * Loads and shows a template ad: the caller's listener is wrapped with the ad object in a proxy,
 * the implementation is created by reflection from a fixed class name, and both are kept in
 * inherited DnBaseHelper fields so destroyTemplate reaches that instance.
 */
package com.obvadex.oversea.ad.mix.adtype;

import android.app.Activity;

import com.obvadex.oversea.ad.api.ObvaDexAdNative;
import com.obvadex.oversea.ad.base.DnBaseHelper;
import com.obvadex.oversea.ad.base.DnBaseTemplateAd;
import com.obvadex.oversea.ad.bean.ObvaDexAD;
import com.obvadex.oversea.ad.proxy.DnTemplateProxyListener;
import com.obvadex.oversea.ad.utils.DnReflectUtils;

/**
 * 模板渲染广告管理类
 *
 */
public class TemplateHelper extends DnBaseHelper {

    /**
     * 加载并显示模板广告
     *
     * @param context                  显示模板广告的上下文
     * @param obvaDexAd                 广告对象
     * @param obvaDexTemplateListener  业务侧用于感知广告数据是否加载成功的监听
     */
    public void loadTemplate(Activity context, ObvaDexAD obvaDexAd,
                  ObvaDexAdNative.ObvaDexTemplateListener obvaDexTemplateListener) {

        mDnTemplateProxyListener = new DnTemplateProxyListener(obvaDexTemplateListener,obvaDexAd);
        String className = "com.obvadex.oversea.yowinsdk.template.YoWinFeedTemplate";
        // The cast fails with ClassCastException for a reflected class of another type; a new load
        // replaces the stored instance.
        mDnBaseFeedTemplateAd = (DnBaseTemplateAd) DnReflectUtils.getClassInstance(className);

        mDnBaseFeedTemplateAd.loadAndShowTemplateAd(context,obvaDexAd,mDnTemplateProxyListener);

    }

    /**
     * 销毁Template广告
     *
     */
    public void destroyTemplate() {
       // Does nothing before the first load.
       if(mDnBaseFeedTemplateAd!=null){
           mDnBaseFeedTemplateAd.destroy();
       }
    }
}
