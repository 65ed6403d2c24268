/*
 * Keeps a process-wide instance made lazily by getInstance, whose listener map and load listener
 * start empty; wrappers made with a constructor are separate objects.
 */
package com.weldeza.ads;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's native ad listeners, each with the SDK listener that stands for it (SystemInfo.addAdListener puts the
 * pair, removeAdListener takes it out again).
 */
public class BaseAdWrapper {

    private static BaseAdWrapper instance;

    public final Map<Object, Object> listeners = new HashMap<>();

    /** The listener an ad wrapper tells once its ad has loaded (RewardedAdWrapper), or null for none. */
    public Object loadListener;

    public BaseAdWrapper() {
    }

    /** An ad wrapper of the given kind (7: RewardedAdWrapper) with its load listener. */
    public BaseAdWrapper(int kind, Object loadListener) {
        // kind is not stored; only the load listener is kept.
        this.loadListener = loadListener;
    }

    /**
     * Synchronized, so concurrent first calls still create a single instance.
     */
    public static synchronized BaseAdWrapper getInstance() {
        if (instance == null) {
            instance = new BaseAdWrapper();
        }
        return instance;
    }
}
