package com.app.walk.core.common;

import java.util.HashMap;
import java.util.Map;

/**
 * The ad unit ids by request type (1 to 9) that app.ads.CacheLookup builds its requests with; a type without an id
 * gets no request.
 */
public class AdUnitConfig {
    public static final int KEY_TYPE_ONE = 1;
    public static final int KEY_TYPE_TWO = 2;
    public static final int KEY_TYPE_THREE = 3;
    public static final int KEY_TYPE_FOUR = 4;
    public static final int KEY_TYPE_FIVE = 5;
    public static final int KEY_TYPE_SIX = 6;
    public static final int KEY_TYPE_SEVEN = 7;
    public static final int KEY_TYPE_EIGHT = 8;
    public static final int KEY_TYPE_NINE = 9;

    private static volatile AdUnitConfig instance;

    public final Map<Integer, String> units = new HashMap<>();

    public static AdUnitConfig getInstance() {
        if (instance == null) {
            synchronized (AdUnitConfig.class) {
                if (instance == null) {
                    instance = new AdUnitConfig();
                }
            }
        }
        return instance;
    }
}
