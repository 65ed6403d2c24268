/*
 * Keeps returned buffers in a deque for reuse; the pooled type adds flags and a content slot to
 * OutputBuffer.
 */
package com.weldeza.ads;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Keeps returned buffers for reuse.
 */
public class BufferPool {
    public final Deque<PooledBuffer> availableBuffers = new ArrayDeque<>();

    public static class PooledBuffer extends OutputBuffer {
        public int flags;
        public Object content;
    }
}
