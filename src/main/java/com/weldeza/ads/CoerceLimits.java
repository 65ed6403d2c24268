/*
 * One-method contract for a source that reports a playback position as a long.
 */
package com.weldeza.ads;

/**
 * Answers the current playback position (LoadCallbackTask reads it from its PageOwner).
 */
public interface CoerceLimits {
    long getPosition();
}
