// Stand-in for a type of the Pangle SDK (the network kinds a playable ad's page is told; obfuscated name jsbridge.d),
// a library that can't be had here. Called members only: the kinds PlayableTracker hands out.
package com.bytedance.sdk.openadsdk.jsbridge;

public enum d {
    TYPE_2G, TYPE_3G, TYPE_4G, TYPE_5G, TYPE_WIFI, TYPE_UNKNOWN
}
