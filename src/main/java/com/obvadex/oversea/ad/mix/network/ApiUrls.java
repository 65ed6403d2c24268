package com.obvadex.oversea.ad.mix.network;

/**
 * Request address
 */
public final class ApiUrls {

    /**
     * SDK 的接口地址
     */
    public static final String BASE_URL = "https://api.service.example";

    /**
     * 事件上报接口地址
     */
    public static final String REPORT_URL = BASE_URL + "/twirp/earn.report.Report/report";

    /**
     * 配置信息接口地址
     */
    public static final String INIT_URL = BASE_URL + "/twirp/earn.home.Home/init";

}
