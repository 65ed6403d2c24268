/*
 * Named task that records one template entry in a PendingTaskQueue. All checks and writes run
 * while holding the queue's lock, so concurrent runs for the same key cannot interleave. A missing
 * entry is created by updateTemplate, or by saveTemplate when both type and millisToString are
 * set. An existing entry is overwritten only when both are set. After any write, the storage
 * template-updated flag is raised when ResourceCacheManager is not ready or oid is blank.
 */
package com.weldeza.ads;

import android.text.TextUtils;

import com.app.walk.core.common.ListUtils;
import com.app.walk.sdk.common.NamedTask;

/**
 * 缓存模板数据runnable。
 */
public class PendingTaskRunnable extends NamedTask {

    public final PendingTaskQueue cache;
    public final String key;
    public final String template;
    public final String type;
    public final String millisToString;
    public final String oid;
    public final String sid;

    public PendingTaskRunnable(PendingTaskQueue cache, String name, String key, String template,
                               String type, String millisToString, String oid, String sid) {
        super(name);
        this.cache = cache;
        this.key = key;
        this.template = template;
        this.type = type;
        this.millisToString = millisToString;
        this.oid = oid;
        this.sid = sid;
    }

    @Override
    public void run() {
        PendingTaskQueue cache = this.cache;
        String key = this.key;
        String template = this.template;
        String type = this.type;
        String millisToString = this.millisToString;
        String oid = this.oid;
        String sid = this.sid;
        // The lookup and the write that follows sit under one lock, so another run cannot add the
        // key between the check and the write.
        synchronized (cache) {
            // No entry yet: saveTemplate needs both type and millisToString; if either is empty,
            // the simpler updateTemplate with only template, sid and key is used.
            if (cache.getTemplate(key) == null) {
                if (TextUtils.isEmpty(millisToString)) {
                    cache.updateTemplate(template, sid, key);
                } else {
                    if (TextUtils.isEmpty(type)) {
                        cache.updateTemplate(template, sid, key);
                    } else {
                        cache.saveTemplate(sid, key, type, template, millisToString, oid);
                    }
                }
            } else {
                // An existing entry is kept when either value is empty, and the early return also
                // skips the flag update below, e.g. type "" for a known key changes nothing.
                if (TextUtils.isEmpty(millisToString) || TextUtils.isEmpty(type)) {
                    return;
                }
                cache.saveTemplate(sid, key, type, template, millisToString, oid);
            }
            // Reached only after a write. The flag is set when the resource cache is not ready or
            // oid is blank, and is left as it is otherwise.
            boolean blank = ListUtils.isBlank(oid);
            if (!ResourceCacheManager.isReady() || blank) {
                StorageUtils.getInstance().setTemplateUpdated(true);
            }
        }
    }
}
