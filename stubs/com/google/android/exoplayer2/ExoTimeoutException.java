// Stand-in for ExoPlayer 2, which can't be had here. A player operation that did not finish in time; the number says
// which operation.
package com.google.android.exoplayer2;

public final class ExoTimeoutException extends RuntimeException {
    public final int timeoutOperation;

    public ExoTimeoutException(int timeoutOperation) {
        super("Player operation " + timeoutOperation + " timed out");
        this.timeoutOperation = timeoutOperation;
    }
}
