// Stand-in for a Pangle (bytedance) SDK utility class (obfuscated names as the app uses them), a library that can't be
// had here. Only the member the app calls.
package com.bytedance.sdk.openadsdk.utils;

import android.content.Context;

import com.weldeza.ads.AdMaterial;
import com.weldeza.ads.AdModel;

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

    /**
     * A value of the SDK's that AdInfoConverter.replaceUrlMacros URL-encodes into a tracking address in place of a
     * (hidden) macro. The app's code doesn't show what the value is; the stand-in SDK has none: empty.
     */
    public static String QuUk88Ju() {
        return "";
    }

    /**
     * The video type of the ad's material (RewardFactory.buildSettingJson reads the type's settings by it): 0, the
     * stand-in's materials carry no type.
     */
    public static int UqKsSMjZ(AdModel material) {
        return 0;
    }

    /** Whether ads render through the primary renderer (RewardFactory.createAdRenderer); the stand-in SDK has no other. */
    public static boolean WksLXwgp(Context context) {
        return true;
    }

    /** The SDK's device id (NewsReportBuilder's report); the stand-in SDK has none: empty. */
    public static String REjt8LoT() {
        return "";
    }

    /**
     * The tag an ad's log events go under (StatsReporter). The app's code doesn't show how the SDK names it; the
     * stand-in's ads have none: empty.
     */
    public static String QmHjeejl(AdModel ad) {
        return "";
    }

    /** The ad slot type an ad's tag ("rewarded_video", "banner_ad" ...) names: the app's own table, TaskUtils.adTypeToCode. */
    public static int hEIhrqqe(String tag) {
        return com.weldeza.ads.TaskUtils.adTypeToCode(tag);
    }

    /**
     * Whether a network type (NetworkUtils.getNetworkType, a ConnectivityManager type) is Wi-Fi, 4G or 5G
     * (InteractionAdRenderer's auto-play modes). The connectivity type tells no mobile generation: the stand-in counts
     * a mobile network as 4G and none as 5G.
     */
    public static boolean CmwPGmXk(int networkType) {
        return networkType == android.net.ConnectivityManager.TYPE_WIFI;
    }

    public static boolean NlQVay2f(int networkType) {
        return networkType == android.net.ConnectivityManager.TYPE_MOBILE;
    }

    public static boolean n8IHeXMQ(int networkType) {
        return false;
    }

    /**
     * The fields an endcard's video event carries (EndcardController.reportEvent): the video's length and, with an
     * engine, the play state it last had.
     */
    public static java.util.Map<String, Object> T6zqwhxG(AdModel ad, long duration, com.weldeza.ads.VideoEngine engine) {
        java.util.Map<String, Object> fields = new java.util.HashMap<>();
        fields.put("video_duration", duration);
        if (engine instanceof com.weldeza.ads.AdVideoController) {
            fields.put("play_state", ((com.weldeza.ads.AdVideoController) engine).state);
        }
        return fields;
    }
}
