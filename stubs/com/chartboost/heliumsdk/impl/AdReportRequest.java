// Stand-in for the Chartboost Helium mediation SDK, which can't be had here. A report to the Helium
// server of what happened to an ad (kind: load, click, impression, reward, winner), with the fields that name it; no
// Helium server answers here, so the callback hears the failure.
package com.chartboost.heliumsdk.impl;

import org.json.JSONObject;

public class AdReportRequest extends NetworkRequest {
    public static final String EVENT_URL = "https://helium-sdk.chartboost.com/v2/event/";

    public final JSONObject fields = new JSONObject();

    public AdReportRequest(String kind, Callback2 callback) {
        super(callback, EVENT_URL + kind, "POST");
    }

    public AdReportRequest with(String key, Object value) {
        putBodyField(fields, key, value);
        return this;
    }

    @Override
    public void populateParams() {
        body = fields;
    }
}
