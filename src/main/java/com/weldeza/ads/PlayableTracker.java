/*
 * Adapts a playable ad's tracking hooks: it maps the device network name to a d constant, sends
 * playable_track events with the ad's material data, and on close marks the video state closed and
 * calls back into the owning video activity.
 */
package com.weldeza.ads;

import com.bytedance.sdk.openadsdk.activity.TTBaseVideoActivity$kSZK46;
import com.bytedance.sdk.openadsdk.b.e;
import com.bytedance.sdk.openadsdk.jsbridge.d;

import org.json.JSONObject;

public class PlayableTracker extends PlayableTrackerBase {

    public final EndcardController2 adInfo;
    public final VideoAdCallback videoCallback;

    public PlayableTracker(EndcardController2 qc, VideoAdCallback hb) {
        super(2);
        this.adInfo = qc;
        this.videoCallback = hb;
    }

    @Override
    public d getNetworkType() {
        String type = TaskUtils.getNetworkTypeName();
        // Matching is exact and case-sensitive, so any name other than the five listed gives
        // TYPE_UNKNOWN.
        switch (type) {
            case "2g": return d.TYPE_2G;
            case "3g": return d.TYPE_3G;
            case "4g": return d.TYPE_4G;
            case "5g": return d.TYPE_5G;
            case "wifi": return d.TYPE_WIFI;
            default: return d.TYPE_UNKNOWN;
        }
    }

    @Override
    public void trackEvent(JSONObject object) {
        e.DZk3zB7e(AppContextHolder.getContext(), adInfo.materialMeta, adInfo.landingTag, "playable_track", object);
    }

    /**
     * Load and ready events are not acted on.
     */
    @Override
    public void onPlayableLoad(JSONObject data) {

    }

    @Override
    public void onPlayableReady(JSONObject data) {

    }

    @Override
    public void onVideoClose() {
        adInfo.videoState.closed = true;
        // When videoCallback is not null, it must be a TTBaseVideoActivity$kSZK46, or the cast
        // throws ClassCastException.
        if (videoCallback != null) {
            (((TTBaseVideoActivity$kSZK46)videoCallback)).this$0.KVFtFUwm();
        }
    }

}
