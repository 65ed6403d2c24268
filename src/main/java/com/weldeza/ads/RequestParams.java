package com.weldeza.ads;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Headers;

public class RequestParams {

    public Map<String, String> params;

    /**
     * The map is copied, so later changes to the caller's map have no effect. A null argument
     * leaves any earlier params unchanged.
     */
    public final RequestParams setParams(Map<String, String> params) {
        if (params != null) {
            this.params = new HashMap<>();
            this.params.putAll(params);
        }
        return this;
    }

    public Headers buildParams() {
        String uid = ConfigManager.getInstance().getUid();
        String sid = ConfigManager.getInstance().getSid();
        String token = ConfigManager.getInstance().getToken();

        Headers.Builder headerBuilder = new Headers.Builder();
        // Session values that are absent are omitted rather than sent as empty headers.
        if (uid != null) {
            headerBuilder.add("uid", uid);
        }
        if (sid != null) {
            headerBuilder.add("sid", sid);
        }
        if (token != null) {
            headerBuilder.add("token", token);
        }
        // Extra params are added after the session values. When params is null, only the session
        // values are sent.
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                headerBuilder.add(entry.getKey(), entry.getValue());
            }
        }

        return headerBuilder.build();
    }

    // Set when the params belong to an offerwall request (RequestBuilder3): its placement type, the ad type ids it
    // takes, and its values by key (the custom params under CUSTOM_PARAMS_KEY).
    public String placementType;

    public int[] typeIds;

    // An offerwall request's own custom parameter (FyberAdapter sets it from its config's extra).
    public String customParam;

    private final Map<String, Object> values = new HashMap<>();

    public Map<String, Object> getValues() {
        return values;
    }

    @SuppressWarnings("unchecked")
    public Map<String, String> getCustomParams() {
        return (Map<String, String>) values.get("CUSTOM_PARAMS_KEY");
    }
}
