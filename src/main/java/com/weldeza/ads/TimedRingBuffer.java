/*
 * A growable circular queue that pairs each value with a timestamp and keeps timestamps strictly
 * increasing. add appends at the tail, but first empties the buffer if the new timestamp is not
 * newer than the last one. getBefore pops entries from the head up to a given time and returns the
 * latest value popped. add, clear and getBefore lock on the instance, and the helpers they call
 * take no lock of their own.
 */
package com.weldeza.ads;

import androidx.annotation.Nullable;

import java.util.Arrays;

public final class TimedRingBuffer<V> {
    /**
     * size counts the stored entries and head indexes the oldest one. The live slots run from head
     * for size steps, wrapping at the array length.
     */
    public int size;
    public int head;
    public long[] timestamps = new long[10];
    public V[] values = (V[]) new Object[10];

    public synchronized void clear() {
        this.head = 0;
        this.size = 0;
        Arrays.fill(this.values, (Object) null);
    }

    public synchronized void add(long timestamp, V value) {
        int i = this.size;
        if (i > 0) {
            // Index of the newest entry. For example, head 8, size 4 and length 10 give (8 + 4 -
            // 1) % 10 = 1.
            int newest = ((this.head + i) - 1) % this.values.length;
            // A timestamp that is not newer than the last one resets the buffer
            if (timestamp <= this.timestamps[newest]) {
                clear();
            }
        }
        // Growing first makes sure the tail slot is free before it is written.
        grow();
        int tail = (this.head + this.size) % this.values.length;
        this.timestamps[tail] = timestamp;
        this.values[tail] = value;
        this.size++;
    }

    @Nullable
    public synchronized V getBefore(long timestamp) {
        return pollUntil(timestamp, true);
    }

    @Nullable
    public final V pollUntil(long timestamp, boolean onlyOlder) {
        long minDiff = Long.MAX_VALUE;
        V value = null;
        while (this.size > 0) {
            long diff = timestamp - this.timestamps[this.head];
            if (diff < 0 && (onlyOlder || (-diff) >= minDiff)) {
                break;
            }
            value = removeHead();
            minDiff = diff;
        }
        return value;
    }

    /**
     * Doubles the capacity only when the buffer is full, unrolling the wrapped contents so the
     * oldest entry lands at index 0. For example, with length 10 and head 7, it copies slots 7 to
     * 9 and then 0 to 6.
     */
    public final void grow() {
        int capacity = this.values.length;
        if (this.size < capacity) {
            return;
        }
        int newCapacity = capacity * 2;
        long[] newTimestamps = new long[newCapacity];
        Object[] newValues = new Object[newCapacity];
        int before = capacity - this.head;
        System.arraycopy(this.timestamps, this.head, newTimestamps, 0, before);
        System.arraycopy(this.values, this.head, newValues, 0, before);
        int after = this.head;
        if (after > 0) {
            System.arraycopy(this.timestamps, 0, newTimestamps, before, after);
            System.arraycopy(this.values, 0, newValues, before, this.head);
        }
        this.timestamps = newTimestamps;
        this.values = (V[]) newValues;
        this.head = 0;
    }

    @Nullable
    public final V removeHead() {
        com.google.android.exoplayer2.util.e9q9gT.SHV6Fs4o(this.size > 0);
        V[] array = this.values;
        int i = this.head;
        V value = array[i];
        // Clearing the slot keeps the array from holding a reference to the removed value.
        array[i] = null;
        this.head = (i + 1) % array.length;
        this.size--;
        return value;
    }
}
