/*
 * Reads a named text from JsonService and returns it parsed into a ConfigEntry. Holder supplies
 * one shared instance, created on first use through the class-holder idiom.
 */
package com.weldeza.ads;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK's config as RegisterStateHandler reads it: the text kept in JsonService under the config's name (where the
 * SDK's start stores what the backend sent, and EndcardStateHandler and WebViewBridge read it), as a JSON object.
 */
public class ConfigStore {
    public static final String configName = "Config";

    public static class Holder {
        public static final ConfigStore INSTANCE = new ConfigStore();
    }

    /**
     * The entry stored under the name; null when there is none or it is not a JSON object.
     */
    public <T> T get(String name, Class<T> type) {
        String text = JsonService.Holder.INSTANCE.get(name, String.class);
        if (text == null) {
            return null;
        }
        try {
            // type.cast throws a ClassCastException unless type accepts ConfigEntry, so callers
            // must ask for ConfigEntry or a supertype. Only a JSON parse failure returns null
            // here.
            return type.cast(new ConfigEntry(name, new JSONObject(text)));
        } catch (JSONException e) {
            return null;
        }
    }
}
