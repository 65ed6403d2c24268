/*
 * Builds OkHttp request headers from an SDK version, the device uuid, the package name, the
 * optional source and attribution fields, and the inherited params map.
 */
package com.weldeza.ads;

import java.util.Map;

import okhttp3.Headers;

public class TrackingParams extends RequestParams {
    public String source;
    public String afSource;
    public String afSourceType;
    public String afChannel;

    @Override
    public Headers buildParams() {
        Headers.Builder headBuilder = new Headers.Builder();
        headBuilder.add("sdkv", "3.4.7");
        String uuid = (String) DeviceInfo.getInstance().getValues().get("uuid");
        // The sid and bundle headers are added only when their values are non-empty.
        if (!CollectionUtil.isEmpty(uuid)) {
            headBuilder.add("sid", uuid);
        }
        String str = walk.analytics.walksaturn.core.utils.device.DeviceInfo2.getPackageName();
        if (!CollectionUtil.isEmpty(str)) {
            headBuilder.add("bundle", str);
        }
        if (null != this.source) {
            headBuilder.add("source", this.source);
        }
        // afSourceType is added only together with afSource. It must be non-null whenever afSource
        // is set, because Headers.Builder.add rejects null values.
        if (null != this.afSource) {
            headBuilder.add("afSource", this.afSource);
            headBuilder.add("afSourceType", this.afSourceType);
        }
        if (null != this.afChannel) {
            headBuilder.add("afChannel", this.afChannel);
        }
        Map<String, String> map = this.params;
        if (null != map) {
            // Entries with a null key or value are skipped. Because add appends, a name already
            // present produces a second header instead of replacing the first.
            for (Map.Entry<String, String> entry : map.entrySet()) {
                if (null != entry.getKey() && null != entry.getValue()) {
                    headBuilder.add(entry.getKey(), entry.getValue());
                }
            }
        }
        return headBuilder.build();
    }
}
