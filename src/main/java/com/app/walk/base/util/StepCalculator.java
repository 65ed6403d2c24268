package com.app.walk.base.util;

import com.elrivel.walk.lib.step.TodayStepData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Step readings as JSON, as the step service hands them out.
 */
public final class StepCalculator {
    private StepCalculator() {
    }

    public static JSONObject toJson(TodayStepData data) throws JSONException {
        JSONObject object = new JSONObject();
        object.put("today", data.today);
        object.put("date", data.date);
        object.put("step", data.step);
        return object;
    }
}
