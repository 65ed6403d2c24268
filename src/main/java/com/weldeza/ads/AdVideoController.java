/*
 * Holds the player's state as public fields that other tasks set and read directly; the getters
 * and setters only read and write those fields. The handler doubles as the running test, and the
 * static helpers mutate the controller they are given, so they need a non-null one.
 */
package com.weldeza.ads;

import android.os.Handler;

/**
 * The video player's controller. Its work runs on {@link #handler}: the posting tasks (HandlerPoster,
 * TextureUpdateTask) send their message codes to it, and skip the send while it is not set.
 */
public class AdVideoController implements VideoEngine {

    /** Handler of the player's thread; null until the player thread is running. */
    public Handler handler;

    /** Set when the player has been handed a new surface texture whose frame is not drawn yet (TextureUpdateTask). */
    public boolean frameStale;

    /** Time (uptime ms) of the last command sent to the player thread (HandlerMessageTask). */
    public long lastCommandAt;

    /** Marks the frame stale before a new surface texture is sent to the player thread. */
    public static void refreshFrame(AdVideoController controller) {
        // This class writes the flag only here, and only to true.
        controller.frameStale = true;
    }

    /** Records that a command is being sent to the player thread. */
    public static void updateState(AdVideoController controller) {
        // uptimeMillis does not jump when the wall clock changes but pauses in deep sleep, so
        // compare it only with other uptime readings.
        controller.lastCommandAt = android.os.SystemClock.uptimeMillis();
    }

    /** The play state its player last reported (EndcardController compares it with 203 and 205). */
    public int state;

    /** Whether it is prepared, playing, at the end of the video, and muted, as its player sets them. */
    public boolean prepared;
    /**
     * All of these start false and state starts at 0, so a new controller reports neither prepared
     * nor playing.
     */
    public boolean playing;
    public boolean ended;
    public boolean audioMuted;

    /** What runs when the player is released (EndcardController.release hands it a HandlerPoster). */
    public Runnable eventHandler;

    public boolean isPlaying() {
        return playing;
    }

    public boolean isPrepared() {
        return prepared;
    }

    /** Whether its player thread is running. */
    public boolean isAvailable() {
        // Only tests the field, so any non-null handler counts, whatever state its thread is in.
        return handler != null;
    }

    public void setAudioMuted(boolean muted) {
        audioMuted = muted;
    }

    public void setEventHandler(Runnable handler) {
        // The parameter shadows the handler field: eventHandler is the one set, the thread handler
        // is left alone, and passing null clears the runnable.
        eventHandler = handler;
    }
}
