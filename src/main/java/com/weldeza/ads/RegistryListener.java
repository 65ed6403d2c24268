/*
 * Gets whole loads of registry items, flagged when first since start, and afterwards only the
 * items that changed.
 */
package com.weldeza.ads;

import java.util.List;

/**
 * Listener of the task item registry: the items of a load (isFirstLoad for the first one after start) and the items
 * changed (added, updated or removed) afterwards.
 */
public interface RegistryListener {

    void onItemsLoaded(List<RegistryItem> items, boolean isFirstLoad);

    void onItemsUpdated(List<RegistryItem> items);
}
