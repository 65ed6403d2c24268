/*
 * Stand-in for part of the AppsFlyer attribution SDK (com.appsflyer), a library that can't be had here. Written from
 * the app's calls only.
 */
package com.appsflyer.deeplink;

public interface DeepLinkListener {

    void onDeepLinking(DeepLinkResult result);
}
