/*
 * Lazily builds and caches a map of request parameters from the application context and system
 * properties. getInstance creates one shared instance through double-checked locking on a volatile
 * field. getParams is synchronized, builds the map on its first call and returns that same map
 * afterwards.
 */
package com.weldeza.ads;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The parameters that go with every SDK request (app, version, device, system), read from the device on first use.
 */
public class CommonParams {

    public static volatile CommonParams instance;

    public Map<String, String> params;

    public static CommonParams getInstance() {
        if (instance == null) {
            synchronized (CommonParams.class) {
                if (instance == null) {
                    instance = new CommonParams();
                }
            }
        }
        return instance;
    }

    public synchronized Map<String, String> getParams() {
        // Built once, so later changes such as a new default locale never reach the cached map.
        if (params == null) {
            Map<String, String> map = new LinkedHashMap<>();
            Context context = UserSession.getApplication();
            // Without an application context, pkg and ver are left out, yet the map is still
            // cached, so they never appear on later calls.
            if (context != null) {
                map.put("pkg", context.getPackageName());
                try {
                    PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    // String.valueOf turns a null versionName into the text "null".
                    map.put("ver", String.valueOf(info.versionName));
                } catch (Exception e) {
                    // no version known
                }
            }
            map.put("os", "android");
            map.put("osv", String.valueOf(Build.VERSION.SDK_INT));
            map.put("model", String.valueOf(Build.MODEL));
            map.put("lang", Locale.getDefault().getLanguage());
            params = map;
        }
        return params;
    }
}
