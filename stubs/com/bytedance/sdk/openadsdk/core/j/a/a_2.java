// Stand-in for the Pangle SDK's VAST error kinds (obfuscated name core.j.a.a_2), a library that can't be had here:
// the kinds a VAST tracker send is made for (TrackingEvents, VastXmlParser). Called members only.
package com.bytedance.sdk.openadsdk.core.j.a;

public enum a_2 {
    NO_ADS_VAST_RESPONSE,
    UNDEFINED_ERROR,
    WRAPPER_TIMEOUT
}
