/*
 * One eagerly created holder of a plain HashMap from address to WebContent; the map has no
 * locking, so callers on several threads must coordinate access themselves.
 */
package com.weldeza.ads;

import com.app.walk.core.common.WebContent;

import java.util.HashMap;
import java.util.Map;

/**
 * The web pages opened for one owner, by address (TaskRunnable kind 25 opens and adds them). An
 * empty address is kept mapped to null.
 */
public class PageMapHolder {
    private static final PageMapHolder INSTANCE = new PageMapHolder();

    /** The task SDK's own page cache (the pages it preloads). */
    public static PageMapHolder getInstance() {
        return INSTANCE;
    }

    public final Map<String, WebContent> pages = new HashMap<>();
}
