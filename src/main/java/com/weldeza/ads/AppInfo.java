/*
 * Describes the running app for request bodies: read collects the package, label and version from
 * the package manager, and toJson writes them under the keys package, name, version and
 * versionCode.
 */
package com.weldeza.ads;

import android.app.Application;
import android.content.pm.PackageInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The running app as the SDK's requests describe it: package, label and version.
 */
public class AppInfo {
    public String packageName = "";
    public String appName = "";
    public String versionName = "";
    public long versionCode;

    /**
     * Reads the app's package, label and version; empty values before the application exists.
     */
    public static AppInfo read(Application application) {
        AppInfo info = new AppInfo();
        // A null application gives empty strings and versionCode 0.
        if (application == null) {
            return info;
        }
        // Set before the try, so the package name survives a failing label or version lookup.
        info.packageName = application.getPackageName();
        // Fields are filled in order, so on failure those already set keep their values, e.g. a
        // label read before getPackageInfo throws.
        try {
            CharSequence label = application.getPackageManager().getApplicationLabel(application.getApplicationInfo());
            info.appName = label == null ? "" : label.toString();
            PackageInfo packageInfo = application.getPackageManager().getPackageInfo(info.packageName, 0);
            info.versionName = packageInfo.versionName == null ? "" : packageInfo.versionName;
            info.versionCode = packageInfo.getLongVersionCode();
        } catch (Exception e) {
            // The label and version stay empty when the package manager cannot read them.
        }
        return info;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("package", packageName);
            json.put("name", appName);
            json.put("version", versionName);
            json.put("versionCode", versionCode);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
