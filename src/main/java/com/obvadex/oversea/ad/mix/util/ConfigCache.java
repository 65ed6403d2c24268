/*
 * Restores and applies a JSON init config kept in preferences under "DN_INIT_CONFIG_CACHE".
 * loadCache replays the stored string. applyConfig can save the string, then copies two flags from
 * its "data" object into DnGlobalConfigParams.
 */
package com.obvadex.oversea.ad.mix.util;

import android.content.Context;
import android.text.TextUtils;

import com.obvadex.oversea.ad.global.DnGlobalConfigParams;

public class ConfigCache {

    public static void loadCache(Context context) {
        String configCache = (String) PrefsCache.getValue(context,
                "DN_INIT_CONFIG_CACHE", "");

        if (!TextUtils.isEmpty(configCache)) {
            // Passing false keeps the replay from writing the same string back to preferences.
            applyConfig(context, configCache, false);
        }
    }

    public static void applyConfig(Context context, String jsonConfig, boolean cache) {
        JsonFormatter.format(jsonConfig);
        JsonWrapper jsonWrapper = new JsonWrapper(jsonConfig);
        // The raw string is saved before it is read, so even text that fails to parse is stored
        // and replayed by the next loadCache.
        if (cache) {
            PrefsCache.putValue(context,
                    "DN_INIT_CONFIG_CACHE", jsonConfig);
        }
        JsonWrapper item = jsonWrapper.getJsonObject("data");
        // With no "data" object, or unparseable input, both flags keep their current values.
        if (item != null) {
            DnGlobalConfigParams.getInstance().openLog = item.getBooleanOrDefault("openLog", false);
            DnGlobalConfigParams.getInstance().isEncrypt = item.getBooleanOrDefault("isEncrypt", true);
        }

    }

}
