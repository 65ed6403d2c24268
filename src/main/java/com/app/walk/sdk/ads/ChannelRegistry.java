/*
 * A single map from channel name to storage key. The map is a plain HashMap, so every read and
 * write must synchronize on lock.
 */
package com.app.walk.sdk.ads;

import java.util.HashMap;
import java.util.Map;

/**
 * The task channels the task list offers: lowercased channel name to the key its tasks are kept
 * under. Read and written under lock.
 */
public class ChannelRegistry {
    private static final ChannelRegistry INSTANCE = new ChannelRegistry();

    public final Object lock = new Object();
    public final Map<String, String> channels = new HashMap<>();

    public static ChannelRegistry getInstance() {
        return INSTANCE;
    }
}
