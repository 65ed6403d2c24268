/*
 * Stand-in for part of the AppsFlyer attribution SDK (com.appsflyer), a library that can't be had here. Written from
 * the app's calls only.
 */
package com.appsflyer;

import java.util.Map;

public interface AppsFlyerConversionListener {

    void onConversionDataSuccess(Map<String, Object> data);

    void onConversionDataFail(String error);

    void onAppOpenAttribution(Map<String, String> data);

    void onAttributionFailure(String error);
}
