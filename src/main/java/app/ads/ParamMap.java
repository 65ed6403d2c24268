/*
 * Builds a two-entry map from a RegistryItem: one key holds TaskParamsFactory's result for the
 * item and the other holds its getKey() value. Both key strings are decoded during construction by
 * XORing byte arrays with a repeating two-byte mask.
 */
package app.ads;

import com.weldeza.ads.RegistryItem;
import com.app.walk.core.common.TaskParamsFactory;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Objects;

/**
 * Parameter map built from a task (RegistryItem)
 */
public class ParamMap extends HashMap<String, Object> {
    public ParamMap(RegistryItem adConfig) {
        byte[] firstKey = {74, -103, 85, -99, 74, -105, 75};
        byte[] firstMask = {56, -4};
        for (int i = 0, j = 0; i < firstKey.length; i++, j++) {
            if (j >= firstMask.length) j = 0;
            firstKey[i] ^= firstMask[j];
        }
        String key = new String(firstKey, StandardCharsets.UTF_8);
        // A null adConfig throws NullPointerException here, after the first key is decoded but
        // before anything is put in the map.
        Objects.requireNonNull(adConfig);
        put(key, TaskParamsFactory.create(adConfig));
        byte[] secondKey = {16, -79, 29, -86, 22, -80, 7};
        byte[] secondMask = {115, -34};
        for (int i = 0, j = 0; i < secondKey.length; i++, j++) {
            if (j >= secondMask.length) j = 0;
            secondKey[i] ^= secondMask[j];
        }
        put(new String(secondKey, StandardCharsets.UTF_8), adConfig.getKey());
    }
}
