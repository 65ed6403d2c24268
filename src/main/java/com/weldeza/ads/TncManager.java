/*
 * Hands out one Setting per scenario id and creates it the first time it is asked for. The same
 * object is returned for that scenario ever after, and settings are never removed.
 */
package com.weldeza.ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The ad SDK's network config (TNC) settings, one per scenario. A setting's source is where its config is kept
 * (a MultiProcessConfigSource when processes share it; RewardFactory.saveTncConfig / getTncConfig).
 */
public class TncManager {

    private static final TncManager INSTANCE = new TncManager();

    private final Map<Integer, Setting> settings = new ConcurrentHashMap<>();

    public static TncManager getInstance() {
        return INSTANCE;
    }

    public Setting getSetting(int scenario) {
        Setting setting = settings.get(scenario);
        if (setting == null) {
            setting = new Setting();
            // putIfAbsent makes racing first calls agree: the losing thread drops its new Setting
            // and returns the one already stored.
            Setting known = ((ConcurrentHashMap<Integer, Setting>) settings).putIfAbsent(scenario, setting);
            if (known != null) {
                setting = known;
            }
        }
        return setting;
    }

    public static class Setting {
        public volatile Object source;
    }
}
