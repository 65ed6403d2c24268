/*
 * One-method hook that lets the end card restart playback.
 */
package com.weldeza.ads;

/** A player that can play its video again from the start (EndcardController.onVideoComplete). */
public interface ReplayablePlayer {
    void replay();
}
