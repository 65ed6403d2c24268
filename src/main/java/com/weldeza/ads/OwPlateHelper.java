/*
 * Holds the last owPlate as JSON text: it is loaded from JsonService when the class loads, and
 * apply replaces it both in memory and in storage.
 */
package com.weldeza.ads;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

/**
 * The plate (owPlate) that a register answer gives: kept as JSON text for later runs, and sent back with the next
 * register request.
 */
public class OwPlateHelper {
    public static final String KEY = "owPlate";

    public static final AtomicReference<String> savedValue =
            new AtomicReference<>(JsonService.Holder.INSTANCE.load(KEY, String.class));

    public static void apply(Map<String, ?> plate) {
        String text = new JSONObject(plate).toString();
        // savedValue is set before the store call, so the in-memory copy is updated first.
        savedValue.set(text);
        JsonService.Holder.INSTANCE.store(KEY, text);
    }
}
