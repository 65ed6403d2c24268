// Stand-in for the Vungle SDK's report queue, which can't be had here: report items wait in pending until they are
// stored (handleItem); BatchCleanupTask groups the stored items into batches of batchSize and saves each full batch
// (saveBatch: the batch is kept as one list in the store); pendingCount is the size of the last partial batch.
package com.vungle.warren;

import com.sdk.walk.ads.model.ReportItem;
import com.vungle.warren.persistence.DatabaseHelper;
import com.vungle.warren.persistence.PersistenceStore;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class ReportQueue {
    public static ReportQueue sharedQueue;

    public final PersistenceStore store;
    public final int batchSize;
    public final List<ReportItem> pending = new CopyOnWriteArrayList<>();
    public final AtomicInteger pendingCount = new AtomicInteger();

    public ReportQueue(PersistenceStore store, int batchSize) {
        this.store = store;
        this.batchSize = batchSize;
    }

    public void handleItem(ReportItem item) {
        try {
            store.save(item);
        } catch (DatabaseHelper.DBException ignored) {
        }
    }

    public static void saveBatch(ReportQueue queue, List<ReportItem> items) throws DatabaseHelper.DBException {
        queue.store.save(new ArrayList<>(items));
    }
}
