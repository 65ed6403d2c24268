// Stand-in for the Facebook SDK (core), which can't be had here. A batch of graph requests; its callbacks are told when the batch
// completes, and progress callbacks when bytes of it have been written.
package com.facebook;

/**
 * Holds no requests, unlike Facebook's list-based batch.
 */
public class GraphRequestBatch {
    public interface Callback {
        void onBatchCompleted(GraphRequestBatch batch);
    }

    public interface OnProgressCallback extends Callback {
        void onBatchProgress(GraphRequestBatch batch, long current, long max);
    }
}
