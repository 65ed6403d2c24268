// Stand-in for the Facebook SDK's bolts tasks, which can't be had here. The reading side of a CancellationTokenSource:
// whether cancellation has been asked for.
package com.facebook.bolts;

public final class CancellationToken {
    private final CancellationTokenSource source;

    public CancellationToken(CancellationTokenSource source) {
        this.source = source;
    }

    public boolean isCancellationRequested() {
        return source.isCancellationRequested();
    }
}
