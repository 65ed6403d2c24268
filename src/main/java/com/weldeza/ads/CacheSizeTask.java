/*
 * Adds up the sizes of the entries directly under the CacheDirFactory root directory and records
 * each size under the entry's name in a JSON object. Once the total is large enough, the JSON is
 * logged as a disk_log event through the stats logger from AppContextHolder.
 */
package com.weldeza.ads;

import com.app.walk.sdk.common.NamedTask;
import com.bytedance.sdk.openadsdk.CacheDirFactory;

import java.io.File;

import org.json.JSONObject;

public final class CacheSizeTask extends NamedTask {
    public CacheSizeTask(String str) {
        super(str);
    }

    @Override
    public void run() {
        // Any Throwable from the scan or the logging is printed and swallowed, so the task never
        // throws to whoever runs it.
        try {
            JSONObject jSONObject = new JSONObject();
            long j = 0;
            String rootDir = CacheDirFactory.getRootDir();
            File file = new File(rootDir);
            // A missing root, or a root that is a plain file, leaves the total at 0, so nothing is
            // reported.
            if (file.exists() && file.isDirectory()) {
                for (File file2 : file.listFiles()) {
                    long fileSize = RequestContext.getFileSize(file2);
                    j += fileSize;
                    jSONObject.put(file2.getName(), fileSize);
                }
            }
            // Report the cache layout once it reaches 500 MB.
            if (j >= 524288000) {
                com.bytedance.sdk.openadsdk.h.a.b bVar = new com.bytedance.sdk.openadsdk.h.a.b<>();
                bVar.hEIhrqqe = "disk_log";
                bVar.acoggwJu = jSONObject.toString();
                AppContextHolder.getStatsLogger().log(new StatsEvent(bVar), false);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
