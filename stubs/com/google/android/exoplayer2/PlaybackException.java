// Stand-in for ExoPlayer 2's playback error, which can't be had here. A failure of playback with its error code.
package com.google.android.exoplayer2;

public class PlaybackException extends Exception {
    public final int errorCode;

    public PlaybackException(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
