/*
 * Keeps one process-wide map from scene number to that scene's share config; the map is
 * concurrent, so any thread may read or replace entries.
 */
package com.app.walk.sdk.ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The share scenes the config provides, by scene number.
 */
public class SceneRegistry {
    private static final SceneRegistry INSTANCE = new SceneRegistry();

    public final Map<Integer, ShareScene.Config> scenes = new ConcurrentHashMap<>();

    public static SceneRegistry getInstance() {
        return INSTANCE;
    }
}
