/*
 * Holds loaded JSON items in a HashMap, plus a loading flag. Both are changed under the write half
 * of one read-write lock.
 */
package com.weldeza.ads;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Loads the json items of a list of cache entries (DispatchRunnable kind 7) and keeps them by id. loading is true
 * while a load runs; lock guards it and the items.
 */
public class JsonEntryLoader {

    /**
     * Evaluates to JsonEntryLoader, the class's simple name.
     */
    public static final String TAG = JsonEntryLoader.class.getSimpleName();

    public final ReadWriteLock lock = new ReentrantReadWriteLock();

    public boolean loading;

    public final Map<String, JSONObject> items = new HashMap<>();

    /**
     * Keeps the item under its id, replacing the one kept before.
     */
    public void loadItem(String id, JSONObject data) {
        // The write lock makes concurrent loadItem calls safe on the plain HashMap; readers must
        // take the read lock.
        lock.writeLock().lock();
        try {
            // HashMap allows a null id or item, so null is kept like any other key.
            items.put(id, data);
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * The message with the loader's name in front, as it is reported.
     */
    public String formatMessage(String message) {
        // For example, formatMessage("timeout") gives JsonEntryLoader: timeout.
        return TAG + ": " + message;
    }

    /**
     * Ends the load: a load that failed part way is not left running.
     */
    public void finish() {
        lock.writeLock().lock();
        // Written under the lock, so threads that read loading under it see the change.
        loading = false;
        lock.writeLock().unlock();
    }
}
