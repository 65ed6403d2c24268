/*
 * Loads a JSON configuration from the app asset dynamic_default.json and caches it in a static
 * field, so later calls return the cached object. The singleton accessor and the cache are
 * independent, and every instance returns the same cached object. Loading needs non-null runtime
 * settings and an app context. Without them it returns null and leaves the cache empty, so a later
 * call can try again.
 */
package com.weldeza.ads;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;

public class DefaultConfigLoader {
    public static volatile DefaultConfigLoader instance = null;
    public static volatile JSONObject cachedConfig = null;

    /**
     * Double-checked locking on the class, with the volatile field making the created instance
     * visible to other threads.
     */
    public static DefaultConfigLoader getInstance() {
        if (instance == null) {
            synchronized (DefaultConfigLoader.class) {
                if (instance == null) {
                    instance = new DefaultConfigLoader();
                }
            }
        }
        return instance;
    }

    public JSONObject loadConfig() {
        if (cachedConfig != null) {
            return cachedConfig;
        }
        // The context is only looked up when SdkRuntime settings are non-null.
        final Context context = SdkRuntime.getInstance().settings != null ? AppContextHolder.getContext() : null;
        if (context == null) {
            return null;
        }
        AssetManager assets = context.getAssets();
        StringBuilder sb = new StringBuilder();
        BufferedReader br = null;
        try {
            br = new BufferedReader(new InputStreamReader(assets.open("dynamic_default.json")));
            // Lines are joined without separators, which JSON parsing does not need.
            while (true) {
                String line = br.readLine();
                if (line == null) {
                    break;
                }
                sb.append(line);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
        }
        // Empty or partial text fails to parse and leaves the cache unset, so the method returns
        // null and the next call reads the asset again.
        try {
            cachedConfig = new JSONObject(sb.toString());
        } catch (JSONException e4) {
            e4.printStackTrace();
        } catch (ArrayIndexOutOfBoundsException e5) {
            e5.printStackTrace();
        }
        return cachedConfig;
    }
}
