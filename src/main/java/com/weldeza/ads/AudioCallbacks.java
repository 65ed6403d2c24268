/*
 * Optional mute and volume hooks; both default to doing nothing.
 */
package com.weldeza.ads;

@Deprecated
public interface AudioCallbacks {
    default void setMuted(boolean muted) {
    }

    default void setVolume(float volume) {
    }
}
