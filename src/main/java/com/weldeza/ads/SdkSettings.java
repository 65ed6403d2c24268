/*
 * Per-video-type settings in concurrent maps, read through getters that turn a missing entry into
 * 0 or false, so callers never see null. String keys hold the skip settings; integer keys hold the
 * sound and play settings. The settings file is opened once, when the object is made.
 */
package com.weldeza.ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The ad SDK's settings (SdkRuntime.settings), by the ad's video type: the reward video's skip time, whether a
 * full-screen video shows its skip button, the sound setting (RewardFactory.buildSettingJson) and how an interaction ad's video plays.
 */
public class SdkSettings {

    /**
     * Concurrent maps, so settings can be filled on one thread while ads read them on others.
     */
    public final Map<String, Integer> skipTimes = new ConcurrentHashMap<>();
    public final Map<String, Boolean> fvSkipShow = new ConcurrentHashMap<>();
    public final Map<Integer, Integer> voiceControls = new ConcurrentHashMap<>();
    public final Map<Integer, Integer> playOptions = new ConcurrentHashMap<>();
    public final Map<Integer, Integer> autoPlayNetworkModes = new ConcurrentHashMap<>();

    /** Whether an ad's landing page may be shown before its site opens (LandingPageController). */
    public volatile boolean landingPageEnabled;

    /**
     * How many ad templates are kept (PendingTaskQueue); Integer.MAX_VALUE until read from the settings file
     * tt_sdk_settings (store, there once the application is).
     */
    public int maxTemplateCount = Integer.MAX_VALUE;
    /**
     * Opened only when an application context exists at construction; a SdkSettings made earlier
     * keeps null here for its whole life.
     */
    public final android.content.SharedPreferences store =
            AppContextHolder.getContext() != null ? SharedPrefs.prefs("tt_sdk_settings") : null;

    public boolean isLandingPageEnabled() {
        return landingPageEnabled;
    }

    public int getSkipTime(String videoType) {
        Integer time = skipTimes.get(videoType);
        // Unboxing a null would throw, so a missing type reads as 0.
        return time == null ? 0 : time;
    }

    public boolean isFvSkipShow(String videoType) {
        // Boolean.TRUE.equals covers a missing entry: only a stored true gives true.
        return Boolean.TRUE.equals(fvSkipShow.get(videoType));
    }

    /** How an interaction ad's video plays (InteractionAdRenderer), by video type; 0 when not set. */
    public int getPlayOption(int videoType) {
        Integer option = playOptions.get(videoType);
        return option == null ? 0 : option;
    }

    /**
     * On which networks an interaction ad's video plays by itself, by video type (InteractionAdRenderer: 1 Wi-Fi,
     * 2 Wi-Fi, 4G or 5G, 3 never, 5 Wi-Fi or 5G); 0 when not set.
     */
    public int getAutoPlayNetworkMode(int videoType) {
        Integer mode = autoPlayNetworkModes.get(videoType);
        return mode == null ? 0 : mode;
    }

    public int getVoiceControl(int videoType) {
        Integer control = voiceControls.get(videoType);
        return control == null ? 0 : control;
    }
}
