/*
 * Each instance holds a kind fixed at construction and inherits AdAnalytics behaviour; build
 * assembles the body from the uid ConfigManager holds at call time, then hands the object to
 * JsonParamsBuilder.addCommonParams before turning it into text.
 */
package com.weldeza.ads;

import com.sdk.walk.core.common.AdAnalytics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A preload setting, identified by its kind. The ad module's one (AdManager.getAnalyticsClient, kind 6) is also the
 * module's reporter of ad events; kind 7 is the body of the double-coin query (TaskDispatcher5).
 */
public class PreloadConfig extends AdAnalytics implements Builder {
    public final int kind;

    public PreloadConfig(int kind) {
        this.kind = kind;
    }

    /**
     * The query's body: the user and the common fields.
     */
    @Override
    public String build() {
        try {
            JSONObject json = new JSONObject();
            json.put("uid", ConfigManager.getInstance().getUid());
            JsonParamsBuilder.addCommonParams(json);
            return json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            // A JSONException is printed and null returned, so callers must cope with a null body.
            return null;
        }
    }
}
