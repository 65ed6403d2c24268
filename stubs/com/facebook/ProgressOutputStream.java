// Stand-in for the Facebook SDK (core), which can't be had here. Counts the bytes written for a batch; MoCLuCHt is the deferred
// report of that count to a batch's progress callback.
package com.facebook;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ProgressOutputStream extends FilterOutputStream {
    private final GraphRequestBatch requests;
    private final long maxProgress;
    private long batchProgress;

    public ProgressOutputStream(OutputStream out, GraphRequestBatch requests, long maxProgress) {
        super(out);
        this.requests = requests;
        this.maxProgress = maxProgress;
    }

    @Override
    public void write(int b) throws IOException {
        out.write(b);
        // Counted but never reported here; Facebook's stream reports progress to callbacks past a
        // threshold.
        batchProgress++;
    }

    public static void MoCLuCHt(GraphRequestBatch.Callback callback, ProgressOutputStream stream) {
        ((GraphRequestBatch.OnProgressCallback) callback).onBatchProgress(stream.requests, stream.batchProgress,
                stream.maxProgress);
    }
}
