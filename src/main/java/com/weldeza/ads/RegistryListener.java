package com.weldeza.ads;

import java.util.List;

/**
 * Told about the task items of the registry (TaskRegistry.register): a list that was loaded (the first one with
 * isFirstLoad) and items that changed.
 */
public interface RegistryListener {
    void onItemsLoaded(List<RegistryItem> items, boolean isFirstLoad);

    void onItemsUpdated(List<RegistryItem> items);
}
