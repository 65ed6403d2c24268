package com.vungle.warren;

import com.sdk.walk.ads.model.ReportItem;
import com.vungle.warren.persistence.DatabaseHelper;
import com.vungle.warren.persistence.PersistenceStore;

import java.util.ArrayList;
import java.util.List;

/**
 * A Task that groups the stored report items into batches and saves the full ones.
 */
public class BatchCleanupTask implements Runnable {
    public final ReportQueue owner;
    public final boolean cleanup;
    public final PersistenceStore database;

    /**
     * Create a task with references to the owner object.
     *
     * @param owner   owner of this object.
     * @param cleanup if true the pending items are handled first
     */
    public BatchCleanupTask(ReportQueue owner, boolean cleanup, PersistenceStore database) {
        this.owner = owner;
        this.cleanup = cleanup;
        this.database = database;
    }

    @Override
    public void run() {
        //If the cleanup is set and there are already some pending writes
        if (!owner.pending.isEmpty() && cleanup) {
            for (ReportItem r : owner.pending) {
                owner.handleItem(r);
            }
        }

        // Pending items are dropped here even when cleanup is false, so they are handled only when
        // cleanup is set.
        owner.pending.clear();
        //Load all stored items
        List<ReportItem> records = (List<ReportItem>) database.loadAll(ReportItem.class).get();
        int batchSize = owner.batchSize;
        List<List<ReportItem>> chunks = new ArrayList<>();
        List<ReportItem> chunk = new ArrayList<>();


        // Records are split in load order; with batchSize 3 and 7 records, chunks hold 3, 3 and 1
        // items.
        for (ReportItem record : records) {
            chunk.add(record);
            if (chunk.size() == batchSize) {
                chunks.add(chunk);
                chunk = new ArrayList<>();
            }
        }
        if (!chunk.isEmpty()) {
            chunks.add(chunk);
        }

        //Save each full batch, remember the size of a partial one
        for (List<ReportItem> items : chunks) {
            // Only the last chunk can be short of batchSize, so full chunks are saved and
            // pendingCount is set at most once.
            if (items.size() >= owner.batchSize) {
                try {
                    ReportQueue.saveBatch(owner, items);
                } catch (DatabaseHelper.DBException e) {
                    ReportQueue queue = ReportQueue.sharedQueue;
                    e.getLocalizedMessage();
                }
            } else {
                owner.pendingCount.set(items.size());
            }
        }

    }
}
