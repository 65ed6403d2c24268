/*
 * Gson model of the server config, filled field by name, except entries, which is read from the
 * JSON key ecs. Fields absent from the JSON keep Java defaults: null for objects and for the boxed
 * versionCode, and false for refresh. Because versionCode is boxed, a missing version can be told
 * apart from 0.
 */
package com.weldeza.ads;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The SDK's config as the server sends it (kept in JsonService under "Config"). ecData is the
 * e-commerce payload that WebViewBridge.getEcData hands on to the page as it came.
 */
public class ConfigResponse {
    public String ecData;

    // The config's version and the user it was made for
    public Integer versionCode;
    public String userId;

    // The device and app as the server knows them
    public NamedInfo deviceInfo;
    public AppVersionInfo appInfo;

    // The user's country (name) as the server placed it, and whether the session's pages must read the user
    // again after a cp login (UserRequestHandler, ConfigForwardingListener)
    public NamedInfo item;
    /**
     * A primitive, so a config without this field reads as false.
     */
    public boolean refresh;

    public static class NamedInfo {
        public String name;
    }

    public static class AppVersionInfo {
        public String name;
        public String version;
        /**
         * Unlike the boxed top-level versionCode, this is an int, so a missing one reads as 0.
         */
        public int versionCode;
    }

    // The config's address pair: its key is the address BuriedReportTask reports the events to
    public KeyValuePair pair;

    // The SDK settings SdkInitializer.initSdks starts the SDKs with
    public ConfigPayload payload;

    // The end-card packages the config lists (EndcardStateHandler matches a downloaded one by its id)
    @SerializedName("ecs")
    public List<EndcardEntry> entries;
}
