/*
 * Builds a session request body as JSON from device values and the public fields set before
 * build(). The body holds the device uuid, the time zone offset, country, language, the invite
 * fields and any optional task fields. It is wrapped by the inherited wrapBody and returned as a
 * string, or null on any exception.
 */
package com.weldeza.ads;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.TimeZone;

import org.json.JSONObject;

import walk.analytics.walksaturn.core.utils.device.DeviceInfo2;

public class SessionRequestBuilder extends BaseRequest {

    public String inviteCode;

    public String inviteData;

    public Object param;

    public Object taskType;

    public String taskId;

    public String mode;

    public Object extraFlags;

    public String extraParam;

    public String sourceId;

    public SessionRequestBuilder(int i) {
    }

    @Override
    public String build() {
        SessionRequestBuilder sessionRequestBuilder = this;
        String str = (String) DeviceInfo.getInstance().getValues().get("uuid");
        TimeZone timeZone = TimeZone.getDefault();
        // Raw offset from UTC in minutes
        String sb = "" + timeZone.getRawOffset() / 60000;
        Object obj = ((HashMap) DeviceInfo2.getLocaleInfo()).get("lang");
        String str2 = (String) DeviceInfo.getInstance().getValues().get("country");
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("sid", str);
            jSONObject.put("timeZone", sb);
            jSONObject.put("country", str2);
            jSONObject.put("lang", obj);
            jSONObject.put("inviteCode", sessionRequestBuilder.inviteCode);
            jSONObject.put("inviteData", sessionRequestBuilder.inviteData);
            // tId is added only for a non-empty taskId, while JSONObject drops any key put with a
            // null value.
            if (!TextUtils.isEmpty(sessionRequestBuilder.taskId)) {
                jSONObject.put("tId", sessionRequestBuilder.taskId);
            }
            if (!(sessionRequestBuilder.param == null)) {
                // param must be a JSONObject and taskType an Integer; otherwise the
                // ClassCastException is caught and build returns null.
                JSONObject param2 = (JSONObject) sessionRequestBuilder.param;
                jSONObject.put("param", param2);
            }
            if (!(sessionRequestBuilder.taskType == null)) {
                Integer taskType3 = (Integer) sessionRequestBuilder.taskType;
                jSONObject.put("taskType", taskType3);
            }
            JSONObject reqBody = wrapBody(jSONObject);
            return reqBody.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
