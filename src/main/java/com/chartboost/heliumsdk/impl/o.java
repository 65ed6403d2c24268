/*
 * Receives the result of the config request for the loader p. A response is handed to n, saved in
 * p's SharedPreferences only when n leaves no error in n.j, and the outcome is then passed to p.a;
 * a failed request becomes an Error for p.a instead.
 */
package com.chartboost.heliumsdk.impl;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.app.walk.common.util.LogText;
import com.chartboost.heliumsdk.utils.LogController;

import org.json.JSONObject;

// Handles the config response, storing a valid config
public class o implements b0.a_2 {

    public final p a;

    public o(p configLoader) {
        this.a = configLoader;
    }

    @Override
    public void a(@NonNull b0 request, @NonNull JSONObject response) {
        n.a(response.toString());
        // n.j is the Error that p.a receives below; null means the response was accepted, so only
        // then is it kept as the stored config.
        if (null == n.j) {
            SharedPreferences.Editor editor = a.b.edit();
            editor.putString("HELIUM_CONFIG_IDENTIFIER", response.toString());
            editor.apply();

        } else {
            LogController.e("Invalid Config from server");
        }
        // Runs on both branches, so p always hears the result; a non-null n.j leaves p's done flag
        // unset.
        a.a(n.j);
    }

    @Override
    public void a(@NonNull b0 request, @NonNull h0 error) {
       a.a(new Error(LogText.newBuilder("Config failure: ").append(error.a).toString()));
        LogController.e("Failed to retrieve config from server: " + error.a);
    }
}
