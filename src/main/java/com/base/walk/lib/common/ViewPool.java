/*
 * Wraps a ConcurrentLinkedQueue of web views with duplicate-free adds, removal, size and a lookup
 * by page path.
 */
package com.base.walk.lib.common;

import android.text.TextUtils;

import java.util.concurrent.ConcurrentLinkedQueue;

import walk.xgjb.walksaturn.entry.webview.BridgeWebView;

/**
 * A pool of the SDK's page web views, oldest first.
 */
public class ViewPool {

    private final ConcurrentLinkedQueue<BridgeWebView> views = new ConcurrentLinkedQueue<>();

    /**
     * Takes the oldest view out of the pool; null when it is empty.
     */
    public BridgeWebView poll() {
        // poll removes from the head, which holds the earliest added view, so free views are
        // reused oldest first.
        return views.poll();
    }

    public void add(BridgeWebView view) {
        // Null views and views already pooled are ignored; contains scans the whole queue, so an
        // add takes time linear in the pool's size.
        if (view != null && !views.contains(view)) {
            views.add(view);
        }
    }

    public boolean remove(BridgeWebView view) {
        // Returns true only when the view was in the pool and has been removed.
        return views.remove(view);
    }

    public int size() {
        // size walks the whole queue, and while other threads change it the count is only an
        // estimate.
        return views.size();
    }

    /**
     * The pooled view showing the page at that path; null when none does.
     */
    public BridgeWebView find(String path) {
        for (BridgeWebView view : views) {
            // TextUtils.equals treats two nulls as equal, so a null path matches the first view
            // without a path; the earliest added match wins.
            if (TextUtils.equals(view.getPath(), path)) {
                return view;
            }
        }
        return null;
    }
}
