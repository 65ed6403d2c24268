package com.obvadex.oversea.ad.global;

/**
 * Description:事件类型
 * PackageName：com.obvadex.oversea.ad.global
 */
public enum DnEventType {
    //未知
    UNKNOWN_EVENT_TYPE,
    /**
     * requestAd
     */
    //广告请求
    REQUEST,
    //广告请求成功
    REQUEST_SUCCESS,
    //广告展示失败
    SHOW_FAIL,
    //广告请求失败
    REQUEST_FAIL,
    /**
     * 广告曝光
     */
    //广告曝光（被用户看到)
    IMPRESS,
    /**
     * 广告点击
     */
    //广告点击
    CLICK,
    /**
     * 材料加载成功(image/video)
     */
    //模板广告接收成功
    MATERIAL_RECEIVED,
    /**
     * 模板广告点击(image/video)
     */
    //模板广告点击
    MATERIAL_CLICKED,
    /**
     * 插屏广告关闭
     */
    CLOSE,
    /**
     * 视频开始
     */
    VIDEO_START,
    /**
     * 视频暂停
     */
    VIDEO_PAUSE,
    /**
     * 视频恢复
     */
    VIDEO_RESUME,
    /**
     * 视频结束
     */
    VIDEO_END,
    /**
     * 视频跳过
     */
    VIDEO_SKIP,
    /**
     * 视频tick
     */
    VIDEO_TICK,

    /**
     * 视频全屏播放
     */
    VIDEO_FULL_SCREEN,
    /**
     * 视频重播
     */
    VIDEO_REPLAY,
    //视频播放中
    VIDEO_CONDUCT,

    /**
     * 插屏全屏播放
     */
    INTERSTITIAL_FULL_SCREEN_CONDUCT,
    /**
     * 下载事件
     */
    //开始下载
    DOWNLOAD_START,
    //下载暂停
    DOWNLOAD_PAUSE,
    //下载取消
    DOWNLOAD_CANCER,
    //下载完成
    DOWNLOAD_COMPLETE,
    //安装中
    INSTALLING,
    //安装完毕
    INSTALL_COMPLETE,

    /**
     * 滞留时长
     */
    //滞留时长
    TIME_ON_SITE,
    /**
     * 落地页完全加载
     */
    //落地页完全加载
    ONLOAD_SITE,
    /**
     * 开始广告聚合请求
     */
    REQUEST_MEDIATION,
    /**
     * 广告聚合请求成功
     */
    REQUEST_MEDIATION_SUCCESS,
    /**
     * 广告聚合请求失败
     */
    REQUEST_MEDIATION_FAIL
}
