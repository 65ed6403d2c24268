/*
 * A plain holder of ad request settings, built through the nested Builder.
 */
package com.weldeza.ads;

public class RequestConfig {

    public String slotId;
    public int requestType;

    public String token;
    public String extra;

    public String userId;
    public ReportCallback callback;
    public String appId;

    // Further settings of an ad SDK's config that SdkInitializer.mergeConfig carries over from the stored config
    public String packageName;
    public String version;
    public Boolean consent;

    /**
     * Defaults requestType to 0 and extra to an empty string. appId, token, userId and slotId stay
     * null unless they are set.
     */
    public static class Builder {
        public String appId;
        public String token;
        public String userId;
        public String slotId;
        public int requestType = 0;
        public String extra = "";

        public final RequestConfig build() {
            return new RequestConfig(this);
        }
    }

    /**
     * Copies only the builder's six fields. callback is set to null, and packageName, version and
     * consent keep their null defaults.
     */
    public RequestConfig(Builder builder) {
        this.requestType = builder.requestType;
        this.appId = builder.appId;
        this.slotId = builder.slotId;
        this.callback = null;
        this.extra = builder.extra;
        this.userId = builder.userId;
        this.token = builder.token;
    }
}
