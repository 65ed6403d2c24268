// Stand-in for the Facebook SDK's bolts tasks, which can't be had here. MoCLuCHt is the deferred step that cancels the
// source.
package com.facebook.bolts;

public final class CancellationTokenSource {
    private volatile boolean cancellationRequested;

    public boolean isCancellationRequested() {
        return cancellationRequested;
    }

    /**
     * Unlike bolts, this runs no callbacks registered on the token.
     */
    public void cancel() {
        cancellationRequested = true;
    }

    public static void MoCLuCHt(CancellationTokenSource source) {
        source.cancel();
    }
}
