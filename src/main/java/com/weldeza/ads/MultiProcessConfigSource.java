package com.weldeza.ads;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * A network config store that every process of the app reads: the "sp_multi_ttadnet_config" preferences, where
 * RewardFactory.getTncConfig reads a scenario's config back.
 */
public class MultiProcessConfigSource {

    public void saveConfig(Context context, Map<String, String> values) {
        SharedPreferences.Editor editor = context.getSharedPreferences("sp_multi_ttadnet_config", Context.MODE_PRIVATE).edit();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.apply();
    }
}
