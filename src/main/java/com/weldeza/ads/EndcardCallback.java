/*
 * Callback that carries a saved playback position and whether the video was replayed.
 */
package com.weldeza.ads;

/** Told when an endcard's video is replayed: the position saved when it was suspended. */
public interface EndcardCallback {
    void onComplete(long position, boolean replayed);
}
