// Stand-in for the Chartboost Helium mediation SDK, which can't be had here. The placement config: c guards updates,
// f holds the last good placements (key HELIUM_PLACEMENTS_IDENTIFIER); a(manager, json) applies a placements
// response and keeps it as the last good one.
package com.chartboost.heliumsdk.impl;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public class t0 {
    public final Object c = new Object();
    @NonNull
    public final SharedPreferences f;
    /** The placements applied last, null until one is. */
    public JSONObject placements;

    public t0(@NonNull Context context) {
        this.f = context.getSharedPreferences("HELIUM_PLACEMENTS_IDENTIFIER", Context.MODE_PRIVATE);
    }

    public static void a(t0 manager, JSONObject response) {
        manager.placements = response;
        manager.f.edit().putString("HELIUM_PLACEMENTS_IDENTIFIER", response.toString()).apply();
    }
}
