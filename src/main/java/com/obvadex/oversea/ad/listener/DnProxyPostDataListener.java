package com.obvadex.oversea.ad.listener;

/**
 * Description:代理平台数据接收类
 * PackageName：com.obvadex.oversea.ad.listener
 */
public interface DnProxyPostDataListener {
    /**
     * 请求广告成功回调
     *
     * @param object 模板广告传view，开屏和插屏为null
     */
    void platFormAdSuccess(Object object);

    /**
     * 请求广告失败回调
     *
     * @param object    模板广告传view，开屏和插屏为null
     * @param errorCode 错误码
     * @param adRequest 请求类型
     * @param msg       错误信息
     */
    void platFormAdError(final Object object, int errorCode,
            int adRequest, final String msg);

    /**
     * 展示广告成功回调
     *
     * @param object
     */
    void platFormAdStart(Object object, String adType);
}
