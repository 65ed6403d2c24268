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
     * A copy of the items known now.
     */
    public List<RegistryItem> getEntries() {
        return new ArrayList<>(items.values());
    }
}
