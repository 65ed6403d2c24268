/*
 * Stand-in for part of the AppsFlyer attribution SDK (com.appsflyer), a library that can't be had here. Written from
 * the app's calls only.
 */
package com.appsflyer.attribution;

public interface AppsFlyerRequestListener {

    void onSuccess();

    void onError(int code, String message);
}
