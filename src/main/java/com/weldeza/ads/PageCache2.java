/*
 * A process-wide registry of pages keyed by id in a concurrent map, reached through the Holder's
 * lazily loaded instance, plus a path builder for each page's folder under the activity's files
 * directory.
 */
package com.weldeza.ads;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The pages known in this process, by page id, and the folder each page's files are kept in.
 */
public class PageCache2 {

    public static final String TAG = PageCache2.class.getSimpleName();

    public static final class Holder {
        public static final PageCache2 INSTANCE = new PageCache2();
    }

    public final Map<Integer, ItemRef> pages = new ConcurrentHashMap<>();

    private PageCache2() {
    }

    /**
     * The page with that id, or null when none was kept.
     */
    public ItemRef getPage(int id) {
        return pages.get(id);
    }

    /**
     * Keeps the page under its id, replacing the one kept before.
     */
    public void savePage(ItemRef ref) {
        pages.put(ref.id, ref);
    }

    /**
     * The page's folder: pages/<id> under the app's files folder.
     */
    public String getPagePath(int id) {
        // Needs ActivityHolder to hold an activity at call time; the folder is only named here,
        // not created.
        File root = new File(ActivityHolder.getActivity().getFilesDir(), "pages");
        return new File(root, String.valueOf(id)).getAbsolutePath();
    }
}
