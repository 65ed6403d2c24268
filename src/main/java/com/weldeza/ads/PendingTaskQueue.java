/*
 * Manages templates across two stores: the TemplateCache singleton's LRU cache and the
 * template_diff_new table. saveTemplate stores the fields it is given, while updateTemplate first
 * fetches them as JSON from a URL. Both stamp the current time, save through TemplateCache and
 * then call trimTemplates. getTemplate checks the cache first and falls back to the table.
 * trimTemplates reloads every row into the cache and then deletes the oldest rows. Cache access
 * locks on templateCache.lock, but the ids set is updated outside that lock.
 */
package com.weldeza.ads;

import android.database.Cursor;
import android.text.TextUtils;
import android.util.LruCache;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class PendingTaskQueue {
    /**
     * Set back to false only after a trim pass that removes rows.
     */
    public AtomicBoolean trimming = new AtomicBoolean(false);
    public static volatile PendingTaskQueue instance;

    /**
     * Double-checked locking. The volatile field lets callers skip the lock once the instance is
     * published. The second null check inside the lock stops two racing threads from each creating
     * a queue.
     */
    public static PendingTaskQueue getInstance() {
        if (instance == null) {
            synchronized (PendingTaskQueue.class) {
                if (instance == null) {
                    instance = new PendingTaskQueue();
                }
            }
        }
        return instance;
    }

    /**
     * Takes its arguments in this order: rit, id, md5, url, data, version. Each save is followed
     * by a trim, which rereads the whole table.
     */
    public final void saveTemplate(String str, String str2, String str3, String str4, String str5, String str6) {
        TemplateInfo template = new TemplateInfo();
        template.rit = str;
        template.id = str2;
        template.md5 = str3;
        template.url = str4;
        template.data = str5;
        template.version = str6;
        template.updateTime = System.currentTimeMillis();
        TemplateCache.getInstance().save(template);
        trimTemplates();
    }

    /**
     * str is the URL, str2 the rit and str3 the id. Nothing is stored when the URL is empty, when
     * TemplateModule has no settings, or when the response is missing, unsuccessful or has no
     * body. It is also skipped when the body is not valid JSON, or when md5, version or data is
     * empty. optString returns an empty string for an absent key, so a missing key counts as
     * empty.
     */
    public final void updateTemplate(String str, String str2, String str3) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        JSONObject jSONObject = null;
        if (TemplateModule.getInstance().settings != null) {
            GetRequest request = AdManager4.getInstance().netClient.newGetRequest();
            request.url = str;
            NetResponse response = request.execute();
            if (response != null) {
                try {
                    if (response.success && response.body != null) {
                        jSONObject = new JSONObject(response.body);
                    }
                } catch (Exception e) {
                    // A parse failure is printed and leaves jSONObject null, so the method ends
                    // without saving.
                    e.printStackTrace();
                }
            }
        }
        if (jSONObject != null) {
            String strOptString = jSONObject.optString("md5");
            String strOptString2 = jSONObject.optString("version");
            String strOptString3 = jSONObject.optString("data");
            if (TextUtils.isEmpty(strOptString) || TextUtils.isEmpty(strOptString2) || TextUtils.isEmpty(strOptString3)) {
                return;
            }
            TemplateInfo template = new TemplateInfo();
            template.rit = str2;
            template.id = str3;
            template.md5 = strOptString;
            template.url = str;
            template.data = strOptString3;
            template.version = strOptString2;
            template.updateTime = System.currentTimeMillis();
            TemplateCache.getInstance().save(template);
            trimTemplates();
            // The save happens before this check, so a template is stored whatever its version.
            // Only a version that TextHelper.isNewVersion accepts also sets the templateUpdated
            // flag.
            if (TextHelper.isNewVersion(strOptString2)) {
                template.version = strOptString2;
                StorageUtils.getInstance().setTemplateUpdated(true);
            }
        }
    }

    /**
     * Returns null for an empty id. It also returns null when TemplateModule has no database, and
     * in that case it does not look in the LRU cache. Otherwise a cache hit is returned directly,
     * and a miss reads the first table row with a matching id.
     */
    public TemplateInfo getTemplate(String str) {
        if (!TextUtils.isEmpty(str)) {
            TemplateCache templateCache = TemplateCache.getInstance();
            TemplateInfo template;
            if (!TextUtils.isEmpty(str) && TemplateModule.getInstance().database != null) {
                synchronized (templateCache.lock) {
                    template = templateCache.lruCache.get(String.valueOf(str));
                }
                if (template == null) {
                    TemplateDatabase database = TemplateModule.getInstance().database;
                    StringBuilder sb = new StringBuilder("id");
                    sb.append("=?");
                    // The id is bound as the argument of the id=? clause, not joined into the SQL
                    // text.
                    Cursor cursor = ((TemplateDatabaseImpl) database).query("template_diff_new", null, sb.toString(), new String[]{str}, null, null, null);
                    // Any Throwable while reading leaves template null. The finally block closes
                    // the cursor on every path.
                    try {
                        com.bytedance.sdk.openadsdk.multipro.aidl.Xw6rDY dbCursor = (com.bytedance.sdk.openadsdk.multipro.aidl.Xw6rDY) cursor;
                        if (dbCursor.moveToNext()) {
                            String string = dbCursor.getString(dbCursor.getColumnIndex("rit"));
                            String string2 = dbCursor.getString(dbCursor.getColumnIndex("id"));
                            String string3 = dbCursor.getString(dbCursor.getColumnIndex("md5"));
                            String string4 = dbCursor.getString(dbCursor.getColumnIndex("url"));
                            String string5 = dbCursor.getString(dbCursor.getColumnIndex("data"));
                            String string6 = dbCursor.getString(dbCursor.getColumnIndex("version"));
                            Long l = dbCursor.getLong(dbCursor.getColumnIndex("update_time"));
                            TemplateInfo loaded = new TemplateInfo();
                            loaded.rit = string;
                            loaded.id = string2;
                            loaded.md5 = string3;
                            loaded.url = string4;
                            loaded.data = string5;
                            loaded.version = string6;
                            loaded.updateTime = l;
                            // A row found in the table is cached under its own id, so the next
                            // lookup for that id is a cache hit.
                            synchronized (templateCache.lock) {
                                templateCache.lruCache.put(string2, loaded);
                            }
                            templateCache.ids.add(string2);
                            template = loaded;
                        }
                    } catch (Throwable unused) {
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                }
                return template;
            }
            template = null;
            return template;
        }
        return null;
    }

    // Removes the oldest stored templates once their number exceeds the configured limit.
    public final void trimTemplates() {
        if (TemplateModule.getInstance().settings == null) {
            return;
        }
        SdkSettings settings = AppContextHolder.getConfig();
        // The limit defaults to 100. A missing config yields 0, and any count that is not positive
        // keeps 100.
        int maxCount = 100;
        int configuredCount;
        if (settings == null) {
            configuredCount = 0;
        } else {
            SdkSettings currentSettings = AppContextHolder.getConfig();
            // Integer.MAX_VALUE means the count has not been read yet. It is then loaded once and
            // cached on the settings object, defaulting to 100. With multi-process support it
            // comes from the tt_sdk_settings preferences; otherwise it comes from the settings
            // store.
            if (currentSettings.maxTemplateCount == Integer.MAX_VALUE) {
                if (AdInfoConverter.isSupportMultiProcess()) {
                    currentSettings.maxTemplateCount = SharedPrefs.getInt("tt_sdk_settings", "max_tpl_cnts", 100);
                } else {
                    currentSettings.maxTemplateCount = currentSettings.store.getInt("max_tpl_cnts", 100);
                }
            }
            configuredCount = currentSettings.maxTemplateCount;
        }
        if (configuredCount > 0) {
            maxCount = configuredCount;
        }
        TemplateCache templateCache = TemplateCache.getInstance();
        List list;
        if (TemplateModule.getInstance().database == null) {
            list = null;
        } else {
            ArrayList loadedList = new ArrayList<>();
            Cursor cursor = ((TemplateDatabaseImpl) TemplateModule.getInstance().database)
                    .query("template_diff_new", null, null, null, null, null, null);
            try {
                // Every row is loaded and also put into the LRU cache. A Throwable ends the read
                // early, but the rows read so far are still used.
                while (true) {
                    com.bytedance.sdk.openadsdk.multipro.aidl.Xw6rDY dbCursor = (com.bytedance.sdk.openadsdk.multipro.aidl.Xw6rDY) cursor;
                    if (!dbCursor.moveToNext()) {
                        break;
                    }
                    String string = dbCursor.getString(dbCursor.getColumnIndex("rit"));
                    String string2 = dbCursor.getString(dbCursor.getColumnIndex("id"));
                    String string3 = dbCursor.getString(dbCursor.getColumnIndex("md5"));
                    String string4 = dbCursor.getString(dbCursor.getColumnIndex("url"));
                    String string5 = dbCursor.getString(dbCursor.getColumnIndex("data"));
                    String string6 = dbCursor.getString(dbCursor.getColumnIndex("version"));
                    Long l = dbCursor.getLong(dbCursor.getColumnIndex("update_time"));
                    TemplateInfo template = new TemplateInfo();
                    template.rit = string;
                    template.id = string2;
                    template.md5 = string3;
                    template.url = string4;
                    template.data = string5;
                    template.version = string6;
                    template.updateTime = l;
                    loadedList.add(template);
                    synchronized (templateCache.lock) {
                        ((LruCache) templateCache.lruCache).put(string2, loadedList.get(loadedList.size() - 1));
                    }
                    templateCache.ids.add(string2);
                }
            } catch (Throwable unused) {
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            list = loadedList;
        }
        if (list == null) {
            return;
        }
        if (!list.isEmpty() && maxCount < list.size()) {
            // The TreeMap is keyed by updateTime, so it iterates oldest first. Rows that share an
            // updateTime overwrite each other, leaving one removable row per timestamp.
            TreeMap treeMap = new TreeMap();
            for (TemplateInfo template : (List<TemplateInfo>) list) {
                treeMap.put(template.updateTime, template);
            }
            HashSet<String> removeIds = new HashSet<>();
            // Trims down to three quarters of the limit. With a limit of 100 and 130 rows,
            // (int)(130 - 75.0) = 55 entries go, leaving 75. If timestamps collide, the map holds
            // fewer entries than there are rows, so fewer rows may be removed.
            int removeCount = (int) (list.size() - (maxCount * 0.75f));
            int removed = 0;
            for (Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
                // The loop runs over every entry but skips all entries past removeCount. An entry
                // with a null template still uses up one slot.
                if (entry == null || removed >= removeCount) {
                    continue;
                }
                removed++;
                ((Long) entry.getKey()).longValue();
                TemplateInfo value = (TemplateInfo) entry.getValue();
                if (value == null) {
                    continue;
                }
                removeIds.add(value.id);
            }
            try {
                // A failure in removeAll is caught and ignored.
                TemplateCache.getInstance().removeAll(removeIds);
            } catch (Throwable th) {
                th.getMessage();
            }
            this.trimming.set(false);
            return;
        }
        list.size();
    }
}
