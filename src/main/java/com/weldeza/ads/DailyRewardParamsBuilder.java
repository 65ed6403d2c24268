/*
 * Works like the increase builder but has no offer id. The caller sets the fields, then build
 * joins them with the uid and BaseRequest2's common parameters into JSON text. It returns null
 * when mode 1 has no task key or JSON fails.
 */
package com.weldeza.ads;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The body of the daily mission reward call (ApiRequests.fetchDailyReward): the task, the slot and how long it ran.
 * Mode 1 builds nothing (null) without a task key.
 */
public class DailyRewardParamsBuilder extends BaseRequest2 implements Builder {
    public final int mode;
    public String taskKey;
    public String slotId;
    public String duration;

    public DailyRewardParamsBuilder(int mode) {
        this.mode = mode;
    }

    @Override
    public String build() {
        // A null or empty taskKey only stops mode 1; other modes still build a body without it.
        if (mode == 1 && TextUtils.isEmpty(taskKey)) {
            return null;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("uid", ConfigManager.getInstance().getUid());
            json.put("taskKey", taskKey);
            json.put("slotId", slotId);
            json.put("duration", duration);
            return addCommonParams(json).toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
}
