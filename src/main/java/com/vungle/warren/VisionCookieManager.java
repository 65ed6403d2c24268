/*
 * Stores a vision cookie and applies a vision configuration by handing persistence tasks to the
 * store's execute method. applyConfig keeps the latest config in the field even when it is
 * disabled, and only an enabled config triggers a limit write; database errors propagate to the
 * caller.
 */
package com.vungle.warren;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sdk.walk.ads.model.DataRecord;
import com.weldeza.ads.ProviderUtils;
import com.sdk.walk.ads.model.VisionConfig;
import com.vungle.warren.persistence.DatabaseHelper;
import com.vungle.warren.persistence.PersistenceStore;
import com.vungle.warren.persistence.SaveCookieTask;
import com.vungle.warren.persistence.SetLimitTask;

public class VisionCookieManager {

    @NonNull
    public final PersistenceStore database;
    @NonNull
    public final ProviderUtils executor;
    @NonNull
    public VisionConfig config = new VisionConfig();

    public VisionCookieManager(@NonNull PersistenceStore database,
            @NonNull ProviderUtils executor) {
        this.database = database;
        this.executor = executor;
    }

    public void saveVisionCookie(@Nullable String visionCookie) throws DatabaseHelper.DBException {
        DataRecord vision = new DataRecord("visionCookie");
        // A null cookie still saves the record, just without the data_science_cache entry.
        if (visionCookie != null) {
            vision.put("data_science_cache", visionCookie);
        }

        database.execute(new SaveCookieTask(database, vision));
    }

    public void applyConfig(@NonNull VisionConfig config) throws DatabaseHelper.DBException {
        this.config = config;
        if (this.config.enabled) {
            int limit = 0;
            // Missing settings fall back to a limit of 0.
            if (this.config.settings != null) {
                limit = this.config.settings.limit;
            }
            database.execute(new SetLimitTask(database, limit));
        }
    }
}
