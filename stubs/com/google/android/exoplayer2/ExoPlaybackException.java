// Stand-in for ExoPlayer 2 (served only on Google's repository, and the app names it by obfuscated members), which can't
// be had here. A playback failure with its error code; createForUnexpected wraps a failure nobody expected.
package com.google.android.exoplayer2;

/**
 * Extends Exception directly; the library's extends PlaybackException.
 */
public final class ExoPlaybackException extends Exception {
    public final int errorCode;

    private ExoPlaybackException(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public static ExoPlaybackException createForUnexpected(RuntimeException cause, int errorCode) {
        return new ExoPlaybackException("Unexpected runtime error", cause, errorCode);
    }
}
