/*
 * Applies the placement config for t0. A received response goes through t0.a while holding t0's
 * lock object c. On failure the last placements JSON saved in t0's preferences is applied instead,
 * and when none is stored or it cannot be parsed, only an error is logged.
 */
package com.chartboost.heliumsdk.impl;

import androidx.annotation.NonNull;

import com.app.walk.common.util.LogText;
import com.chartboost.heliumsdk.utils.LogController;

import org.json.JSONException;
import org.json.JSONObject;

// Handles the placement config response, falling back to the last stored config
public class q0 implements b0.a_2 {

    public final t0 a;

    public q0(t0 placementManager) {
        this.a = placementManager;
    }

    @Override
    public void a(@NonNull b0 request, @NonNull JSONObject response) {
        // Holding a.c means this apply cannot overlap another block synchronized on the same
        // object.
        synchronized (a.c) {
            t0.a(a, response);
        }
    }

    @Override
    public void a(@NonNull b0 request, @NonNull h0 error) {
        String data = a.f.getString("HELIUM_PLACEMENTS_IDENTIFIER", null);
        if (data != null) {
            // If the stored string is not valid JSON, the JSONException is caught and logged the
            // same way as a missing config, and nothing is applied.
            try {
                t0.a(a, new JSONObject(data));
                // Logged at error level even though the stored config was applied.
                LogController.e("Failed to retrieve placement config but last known good config was found");
            } catch (JSONException e) {
                LogController.e(LogText.newBuilder("Failed to retrieve placement config and no last known good found. Error : ").append(error.a).toString());
            }
        }
        else {
            LogController.e(LogText.newBuilder("Failed to retrieve placement config and no last known good found. Error : ").append(error.a).toString());
        }

    }
}
