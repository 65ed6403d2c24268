/*
 * The readable bytes are data[pos..limit). The fields are public and unsynchronized, so whoever
 * links a segment also owns it.
 */
package com.weldeza.ads;

/**
 * One 8192-byte piece of a buffer, kept in ObjectPool's free list when not in use: the bytes, where reading starts
 * (pos) and where writing stops (limit), whether the bytes are shared with another segment (a shared one is never
 * recycled), and its neighbours.
 */
public final class BufferSegment {

    /**
     * Each segment allocates its fixed 8192-byte array once, when it is created.
     */
    public final byte[] data = new byte[8192];

    public int pos;

    public int limit;

    public boolean shared;

    public BufferSegment next;

    public BufferSegment prev;
}
