package com.weldeza.ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The page packages known to the SDK, by page id.
 */
public class PageCache2 {
    public static final String TAG = "PageCache2";

    public static class Holder {
        public static final PageCache2 INSTANCE = new PageCache2();
    }

    public final Map<Integer, ItemRef> pages = new ConcurrentHashMap<>();

    /**
     * Null when no page has the id.
     */
    public ItemRef getPage(int id) {
        return pages.get(id);
    }
}
