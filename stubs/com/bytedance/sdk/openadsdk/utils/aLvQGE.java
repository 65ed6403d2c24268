// Stand-in for a Pangle (bytedance) SDK utility class (obfuscated names as the app uses them), a library that can't be
// had here. Only the member the app calls.
package com.bytedance.sdk.openadsdk.utils;

import com.weldeza.ads.AdMaterial;

public class aLvQGE {

    /**
     * The extra information a log event carries for the ad's material: a JSON object, empty here
     * since the stand-in's materials carry none; null without a material.
     */
    public static String W4E1w0rH(AdMaterial material) {
        if (material == null) {
            return null;
        }
        return "{}";
    }
}
