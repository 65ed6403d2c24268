/*
 * Serializes a TodayStepData to JSON with keys that match the table columns. Also formats step
 * counts as distance and calories using fixed ratios.
 */
package com.app.walk.base.util;

import com.elrivel.walk.lib.step.TodayStepData;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Step readings as JSON, as the step service hands them out, and the distance and calories of a
 * step count as the step notification shows them.
 */
public final class StepCalculator {
    /** Metres per step. */
    private static final double STRIDE_METERS = 0.7;
    /** Kilocalories per step. */
    private static final double KCAL_PER_STEP = 0.04;

    private StepCalculator() {
    }

    public static JSONObject toJson(TodayStepData data) throws JSONException {
        JSONObject object = new JSONObject();
        object.put("today", data.today);
        object.put("date", data.date);
        object.put("step", data.step);
        return object;
    }

    /** Kilometres walked, two decimals. */
    public static String distanceFor(int steps) {
        // An int times a double is computed in double, so large counts do not overflow. 10000
        // steps gives "7.00", and Locale.US keeps the dot as decimal separator.
        return String.format(Locale.US, "%.2f", steps * STRIDE_METERS / 1000.0);
    }

    /** Kilocalories burnt, one decimal. */
    public static String caloriesFor(int steps) {
        // For example, 10000 steps gives "400.0".
        return String.format(Locale.US, "%.1f", steps * KCAL_PER_STEP);
    }
}
