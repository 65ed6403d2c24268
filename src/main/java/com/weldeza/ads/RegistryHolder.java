/*
 * A single eagerly created instance holds items in a ConcurrentHashMap, so addAll and getEntries
 * may run on different threads without extra locking; whether a repeated uid, offer and channel
 * replaces an older item depends on ItemKey's equality.
 */
package com.weldeza.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The task items known in this process (the shared item map that TaskRegistry reads by key).
 */
public class RegistryHolder {

    private static final RegistryHolder instance = new RegistryHolder();

    public final Map<ItemKey, RegistryItem> items = new ConcurrentHashMap<>();

    public static RegistryHolder getInstance() {
        return instance;
    }

    /**
     * Stores the items the task server sent, each under the key the bridges look it up by: the current user, the
     * item's offer and its channel (ActionTask, WebViewBridge). Other entries are skipped.
     */
    public void addAll(List<?> list) {
        if (list == null) {
            return;
        }
        // Read once, so every item of one call is keyed under the same uid.
        String uid = ConfigManager.getInstance().getUid();
        for (Object entry : list) {
            // instanceof is false for null, so null entries are skipped as well.
            if (!(entry instanceof RegistryItem)) {
                continue;
            }
            RegistryItem item = (RegistryItem) entry;
            ItemKey key = new ItemKey();
            key.setUid(uid);
            key.setOfferId(item.getOfferId());
            key.setChannel(item.getChannel());
            items.put(key, item);
        }
    }

    /**
     * A copy of the items known now.
     */
    public List<RegistryItem> getEntries() {
        // Order follows the map's iteration, not the order items were added.
        return new ArrayList<>(items.values());
    }
}
