package com.weldeza.ads;

/**
 * Frame timing state: base time, frame index and a ready flag.
 */
public final class FrameTimer {
    public boolean ready;
    public long baseTime;
    public long frameIndex;

    /**
     * Returns the base time plus the time taken by the frames after index 529 at the given rate,
     * never earlier than the base time.
     */
    public final long nextFrameTime(long fps) {
        // Example: frameIndex 559 and fps 30 give baseTime + 1000000. An fps of zero throws
        // ArithmeticException.
        return baseTime + Math.max(0, (frameIndex - 529) * 1000000L / fps);
    }
}
