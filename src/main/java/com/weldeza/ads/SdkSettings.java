package com.weldeza.ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The ad SDK's settings (SdkRuntime.settings), by the ad's video type: the reward video's skip time, whether a
 * full-screen video shows its skip button, and the sound setting (RewardFactory.buildSettingJson).
 */
public class SdkSettings {

    public final Map<String, Integer> skipTimes = new ConcurrentHashMap<>();
    public final Map<String, Boolean> fvSkipShow = new ConcurrentHashMap<>();
    public final Map<Integer, Integer> voiceControls = new ConcurrentHashMap<>();

    /** Whether an ad's landing page may be shown before its site opens (LandingPageController). */
    public volatile boolean landingPageEnabled;

    /**
     * How many ad templates are kept (PendingTaskQueue); Integer.MAX_VALUE until read from the settings file
     * tt_sdk_settings (store, there once the application is).
     */
    public int maxTemplateCount = Integer.MAX_VALUE;
    public final android.content.SharedPreferences store =
            AppContextHolder.getContext() != null ? SharedPrefs.prefs("tt_sdk_settings") : null;

    public boolean isLandingPageEnabled() {
        return landingPageEnabled;
    }

    public int getSkipTime(String videoType) {
        Integer time = skipTimes.get(videoType);
        return time == null ? 0 : time;
    }

    public boolean isFvSkipShow(String videoType) {
        return Boolean.TRUE.equals(fvSkipShow.get(videoType));
    }

    public int getVoiceControl(int videoType) {
        Integer control = voiceControls.get(videoType);
        return control == null ? 0 : control;
    }
}
