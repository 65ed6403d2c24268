/*
 * Atomic, so one thread can set the flag and another read or clear it without a lock.
 */
package com.weldeza.ads;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Tracks whether its SurfaceTexture has a new frame ready (set by FrameAvailableListener).
 */
public class FrameHolder {

    public final AtomicBoolean frameAvailable = new AtomicBoolean(false);
}
