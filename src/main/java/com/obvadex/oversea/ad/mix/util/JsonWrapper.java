/*
 * Wraps an org.json JSONObject so that reads never throw. If the string constructor fails to
 * parse, json stays null. Every accessor then returns its default, or null for nested lookups, and
 * puts do nothing. Typed getters likewise fall back to the default when a key is missing or its
 * value can't be coerced. Nested objects and arrays come back wrapped, JsonArrayWrapper giving the
 * same null-tolerance for arrays.
 */
package com.obvadex.oversea.ad.mix.util;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonWrapper {

    private JSONObject json;

    public JsonWrapper(String jsonItem) {
        try {
            this.json = new JSONObject(jsonItem);
        } catch (JSONException e) {
            // A null json is the wrapper's failure state that every method checks through isNull.
            this.json = null;
        }
    }

    public JsonWrapper(JSONObject jobj) {
        this.json = jobj;
    }

    public void putObject(String key, Object obj) {
        // Puts on a wrapper whose parse failed are dropped, so it can't be filled in afterwards.
        if (isNull()) return;
        try {
            json.put(key, obj);
        } catch (JSONException ignore) {
            ignore.printStackTrace();
        }
    }

    public void putString(String key, String string) {
        if (isNull()) return;
        try {
            json.put(key, string);
        } catch (JSONException ignore) {
            ignore.printStackTrace();
        }
    }

    public int getInt(String key) {
        return getIntOrDefault(key, 0);
    }

    public int getIntOrDefault(String key, int def) {
        if (isNull()) return def;
        int ret = def;
        try {
            // org.json coerces here, so a value of "12" or 12.7 yields 12. Only a missing or
            // non-numeric value leaves def.
            ret = json.getInt(key);
        } catch (JSONException ignore) {
        }
        return ret;
    }

    /**
     * Returns a boxed Long but is never null; the int 0 widens to a 0L default.
     */
    public Long getLong(String key) {
        return getLongOrDefault(key, 0);
    }


    public long getLongOrDefault(String key, long def) {
        if (isNull()) return def;
        long ret = def;
        try {
            ret = json.getLong(key);
        } catch (JSONException ignore) {
        }
        return ret;
    }

    public Double getDouble(String key) {
        return getDoubleOrDefault(key, 0.0d);
    }

    public double getDoubleOrDefault(String key, double def) {
        if (isNull()) return def;
        double ret = def;
        try {
            ret = json.getDouble(key);
        } catch (JSONException ignore) {
        }
        return ret;
    }

    public String getString(String key) {
        // A null default lets callers tell a missing key apart from an empty string. org.json
        // turns non-string values into text, so 5 comes back as "5".
        return getStringOrDefault(key, null);
    }

    public String getStringOrDefault(String key, String def) {
        if (isNull()) return def;
        String ret = def;
        try {
            ret = json.getString(key);
        } catch (JSONException ignore) {

        }
        return ret;
    }

    public boolean getBoolean(String key) {
        return getBooleanOrDefault(key, false);
    }

    public boolean getBooleanOrDefault(String key, boolean def) {
        if (isNull()) return def;
        boolean ret = def;
        try {
            ret = json.getBoolean(key);
        } catch (JSONException e) {
            //nothing to do here
        }
        return ret;
    }

    public JsonWrapper getJsonObject(String key) {
        if (isNull()) return null;
        try {
            // Throws, and so returns null, for a missing key or a value that is not an object.
            JSONObject jsonObject = json.getJSONObject(key);
            return new JsonWrapper(jsonObject);
        } catch (JSONException e) {
            return null;
        }
    }

    public JsonArrayWrapper getJsonArray(String key) {
        if (isNull()) return null;
        try {
            JSONArray jsonArray = json.getJSONArray(key);
            return new JsonArrayWrapper(jsonArray);
        } catch (JSONException e) {
            return null;
        }
    }

    public static class JsonArrayWrapper {
        public JSONArray array;

        public JsonArrayWrapper(String jsonItem) {
            try {
                // On a parse failure array stays null, which length and getWrapper treat as empty.
                this.array = new JSONArray(jsonItem);
            } catch (JSONException ignore) {

            }
        }

        public JsonArrayWrapper(JSONArray array) {
            this.array = array;
        }

        public int length() {
            return array == null ? 0 : array.length();
        }

        public JsonWrapper getWrapper(int nIndex) {
            if (array == null)
                return null;

            // An index at or past the end, or an element that is not an object, gives null.
            if (nIndex < array.length()) {
                try {
                    return new JsonWrapper(array.getJSONObject(nIndex));
                } catch (JSONException ignore) {

                }
            }

            return null;
        }
    }

    public Map<String, Object> toMap() {
        if (isNull()) return null;
        Map<String, Object> map = new LinkedHashMap<>();
        Iterator<String> it = json.keys();
        while (it.hasNext()) {
            String key = it.next();
            try {
                // Values are stored as org.json returns them, so nested objects and arrays stay
                // JSONObject and JSONArray. The LinkedHashMap keeps the keys' iteration order.
                map.put(key, json.get(key));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return map;
    }


    public JsonWrapper remove(String key) {
        if (TextUtils.isEmpty(key)) return null;
        if (isNull()) return null;
        try {
            // The key is removed before the cast. A non-object value is therefore deleted yet null
            // is returned. A missing key yields a wrapper holding null, not null itself.
            JsonWrapper wrapper = new JsonWrapper((JSONObject) json.remove(key));
            return wrapper;
        } catch (Exception e) {
        }
        return null;
    }

    private boolean isNull() {
        return json == null;
    }

    @Override
    public String toString() {
        // Gives null, not "null" or "{}", when parsing failed.
        return json == null ? null : json.toString();
    }
}
