/*
 * Eagerly created singleton that holds one AdBase per integer type in a plain HashMap. Putting a
 * second adapter under the same type replaces the first, and the map itself does no locking.
 */
package com.app.walk.ads.core;

import com.weldeza.ads.AdBase;

import java.util.HashMap;
import java.util.Map;

/**
 * The offerwall adapters the ad router has made, kept under their adapter type (AdBase.typeForSlot): 1 AdTiming,
 * 2 IronSource, 4 Adjoe, 5 Tapjoy, 6 OkSpin, 7 Fyber. One registry for the app; callers that add to it lock on it.
 */
public final class AdRegistry {

    public static final String TAG = "AdRegistry";

    private static final AdRegistry INSTANCE = new AdRegistry();

    public final Map<Integer, AdBase> adapters = new HashMap<>();

    private AdRegistry() {
    }

    public static AdRegistry getInstance() {
        return INSTANCE;
    }
}
