/*
 * Groups the five SDK setting parts, which are filled either field by field or copied from an
 * ExtraInfo. The copying constructor maps ExtraInfo's differently named fields one to one:
 * analyticsEvent to analytics, action to actionInfo and tagList to remoteConfig. It throws a
 * NullPointerException when info is null.
 */
package com.weldeza.ads;

/**
 * The SDK settings part of the server's config (ConfigResponse.payload), read by SdkInitializer.initSdks: the
 * Firebase project (detail), the attribution settings (analytics), the Facebook app (actionInfo), the Twitter
 * consumer keys (callback) and the ad networks' app ids (remoteConfig).
 */
public class ConfigPayload {
    public DetailInfo detail;
    public AdLoadResult analytics;
    public ActionInfo actionInfo;
    public CallbackResult callback;
    public RemoteConfig remoteConfig;

    public ConfigPayload() {
    }

    /**
     * The settings as ResponseParser reads them.
     */
    public ConfigPayload(ExtraInfo info) {
        detail = info.detailInfo;
        analytics = info.analyticsEvent;
        actionInfo = info.action;
        callback = info.callback;
        remoteConfig = info.tagList;
    }

    /**
     * The parts of the settings as ResponseParser gathers them.
     */
    public static class ExtraInfo {
        public DetailInfo detailInfo;
        public AdLoadResult analyticsEvent;
        public ActionInfo action;
        public CallbackResult callback;
        public RemoteConfig tagList;
    }
}
