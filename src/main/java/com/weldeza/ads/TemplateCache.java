/*
 * Keeps templates in a 100-entry LruCache guarded by lock, a concurrent set of stored ids and,
 * once TemplateModule has one, the database. save and removeAll update all three, and ids is
 * changed outside the lock. An entry the LRU evicts stays in ids and in the database, so a cache
 * miss does not mean the template is not stored.
 */
package com.weldeza.ads;

import android.util.LruCache;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The ad templates in memory (an LRU cache by id, guarded by lock) over the template database; ids holds the ids
 * known to be stored.
 */
public class TemplateCache {
    private static volatile TemplateCache instance;

    public final Object lock = new Object();
    public final LruCache<String, TemplateInfo> lruCache = new LruCache<>(100);
    public final Set<String> ids = ConcurrentHashMap.newKeySet();

    public static TemplateCache getInstance() {
        if (instance == null) {
            synchronized (TemplateCache.class) {
                if (instance == null) {
                    instance = new TemplateCache();
                }
            }
        }
        return instance;
    }

    /** Keeps the template under its id, in memory and in the database. */
    public void save(TemplateInfo template) {
        // A null template or id is ignored, since the cache and the set are keyed by id.
        if (template == null || template.id == null) {
            return;
        }
        synchronized (lock) {
            lruCache.put(template.id, template);
        }
        ids.add(template.id);
        TemplateDatabase database = TemplateModule.getInstance().database;
        // Before TemplateModule has a database, the template is kept only in memory.
        if (database != null) {
            database.save(template);
        }
    }

    /** Drops the templates of the ids, from memory and from the database. */
    public void removeAll(Set<String> removeIds) {
        TemplateDatabase database = TemplateModule.getInstance().database;
        // An empty set removes nothing. Each id is removed from the cache, from ids and from the
        // database in turn.
        for (String id : removeIds) {
            synchronized (lock) {
                lruCache.remove(id);
            }
            ids.remove(id);
            if (database != null) {
                database.delete(id);
            }
        }
    }
}
