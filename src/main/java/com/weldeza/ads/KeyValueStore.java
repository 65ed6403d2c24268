/*
 * A singleton front over JsonService's shared instance: get passes each lookup straight through,
 * and removeKeys asks that instance to drop the keys.
 */
package com.weldeza.ads;

/**
 * The persistent side of the SDK's key-value store: reads go through JsonService's values, removals are
 * written to the stored values that later runs read.
 */
public class KeyValueStore {

    public static class Holder {
        public static final KeyValueStore INSTANCE = new KeyValueStore();
    }

    /**
     * The value under the key, as the given type; null when there is none.
     */
    public <T> T get(String key, Class<T> type) {
        return JsonService.Holder.instance.get(key, type);
    }

    /**
     * Removes the keys from the named store's section; true when the removal was written.
     */
    public boolean removeKeys(String storeName, String section, String[] keys) {
        // Another store name, or a null key array, returns false before JsonService is asked.
        if (!JsonService.STORE_NAME.equals(storeName) || keys == null) {
            return false;
        }
        return JsonService.Holder.instance.removeStored(keys);
    }
}
