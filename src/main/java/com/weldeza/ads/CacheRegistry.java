/*
 * Fills the inherited entries with default values, each under a key produced by the shared
 * cipher's xorDecode. The static block decodes four class-wide keys once, when the class loads.
 * registerDefaults builds plain values, one list and one settings holder, and keeps references in
 * fields so later code can read or change the same objects held in entries. createItemFor then
 * tells a caller which element type to build when it fills a collection from stored data.
 */
package com.weldeza.ads;

import com.app.walk.base.common.StringDecoder;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers the default cache entries under decoded keys.
 */
@SuppressWarnings("rawtypes")
public class CacheRegistry extends CacheConfigBase {

    public static String cacheKeyOne;
    public static String cacheKeyTwo;
    public static String cacheKeyThree;
    public static String cacheKeyFour;

    public JsonValue<Boolean> boolState;
    public List<CacheItem> itemList;
    public JsonValue<String> stringState;
    public AnimationSettings holder;

    static {
        // Each key is decoded here rather than kept as a literal, so the four static keys exist
        // only after this block has run.
        StringDecoder cipher = CipherHolder.cipher;
        cacheKeyOne = cipher.xorDecode(new byte[]{}, new byte[]{});
        cacheKeyTwo = cipher.xorDecode(new byte[]{}, new byte[]{});
        cacheKeyThree = cipher.xorDecode(new byte[]{}, new byte[]{});
        cacheKeyFour = cipher.xorDecode(new byte[]{}, new byte[]{});
    }

    @SuppressWarnings("unchecked")
    @Override
    public void registerDefaults() {
        StringDecoder cipher = CipherHolder.cipher;
        // Other items (key-value)
        String keyOne = cipher.xorDecode(new byte[]{}, new byte[]{});
        // The entries placed in inherited fields stay reachable through those fields as well as
        // through entries, since the same object is stored in both places.
        primaryValue = new JsonValue<>("");
        entries.put(keyOne, primaryValue);
        String keyTwo = cipher.xorDecode(new byte[]{}, new byte[]{});
        secondaryValue = new JsonValue<>("");
        entries.put(keyTwo, secondaryValue);
        String keyThree = cipher.xorDecode(new byte[]{}, new byte[]{});
        extraValue = new JsonValue<>("");
        entries.put(keyThree, extraValue);
        String keyFour = cipher.xorDecode(new byte[]{}, new byte[]{});
        JsonValue plainValue = new JsonValue<>("");
        entries.put(keyFour, plainValue);
        String boolKey = cipher.xorDecode(new byte[]{}, new byte[]{});
        boolState = new JsonValue<>(false);
        entries.put(boolKey, boolState);
        String stringKey = cipher.xorDecode(new byte[]{}, new byte[]{});
        stringState = new JsonValue<>("");
        entries.put(stringKey, stringState);
        String longKey = cipher.xorDecode(new byte[]{}, new byte[]{});
        // The default is 0L, so this entry holds a Long rather than an Integer.
        JsonValue longValue = new JsonValue<>(0L);
        entries.put(longKey, longValue);
        String boolKey1 = cipher.xorDecode(new byte[]{}, new byte[]{});
        JsonValue boolVal = new JsonValue<>(false);
        entries.put(boolKey1, boolVal);
        String boolKey2 = cipher.xorDecode(new byte[]{}, new byte[]{});
        JsonValue boolVal2 = new JsonValue<>(true);
        entries.put(boolKey2, boolVal2);
        String boolKey3 = cipher.xorDecode(new byte[]{}, new byte[]{});
        JsonValue boolVal3 = new JsonValue<>(false);
        entries.put(boolKey3, boolVal3);
        // Collection types
        String listKey = cipher.xorDecode(new byte[]{}, new byte[]{});
        // Starts empty; elements for this list are built through createItemFor.
        itemList = new ArrayList<>();
        entries.put(listKey, itemList);
        String holderKey = cipher.xorDecode(new byte[]{}, new byte[]{});
        holder = new AnimationSettings();
        entries.put(holderKey, holder);
    }

    // Create new item instance when object is the item list
    @Override
    public JsonValue createItemFor(Object key) {
        // This compares references, not contents, so only the exact list made by registerDefaults
        // gets CacheItem elements; any other key, including an equal but different list, gets
        // null.
        if (key == itemList) {
            return new CacheItem();
        }
        return null;
    }
}
