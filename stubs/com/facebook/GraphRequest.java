// Stand-in for the Facebook SDK (core), which can't be had here. Companion.MoCLuCHt is the deferred step that tells each of a
// batch's callbacks that the batch has completed.
package com.facebook;

import java.util.ArrayList;

public class GraphRequest {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final void MoCLuCHt(ArrayList callbacks, GraphRequestBatch batch) {
            for (Object callback : callbacks) {
                ((GraphRequestBatch.Callback) callback).onBatchCompleted(batch);
            }
        }
    }
}
