/*
 * Builds the JSON body for the daily increase request: the caller sets the public fields, then
 * build adds the uid from ConfigManager and BaseRequest2's common parameters and returns the text.
 * A null result means no body, either because mode 1 lacks a task key or because a put threw.
 */
package com.weldeza.ads;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The body of the daily mission increase calls (ApiRequests.fetchDailyIncrease, and the download increase post):
 * the task, the offer, the slot and how long it ran. Mode 1 builds nothing (null) without a task key.
 */
public class DailyIncreaseParamsBuilder extends BaseRequest2 implements Builder {
    public final int mode;
    public String taskKey;
    public String offerId;
    public String slotId;
    public String duration;

    public DailyIncreaseParamsBuilder(int mode) {
        this.mode = mode;
    }

    @Override
    public String build() {
        // Only mode 1 needs a task key; other modes build a body anyway, and a null field is left
        // out, since JSONObject.put with null removes the name.
        if (mode == 1 && TextUtils.isEmpty(taskKey)) {
            return null;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("uid", ConfigManager.getInstance().getUid());
            json.put("taskKey", taskKey);
            json.put("offerId", offerId);
            json.put("slotId", slotId);
            json.put("duration", duration);
            return addCommonParams(json).toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
}
