package com.weldeza.ads;

import java.util.Arrays;

/**
 * The bundled code's table of kinds: kind 1 is a growable table of longs (SeekableTableMap's times and positions:
 * add, get, size); kind 2 counts pending tasks (the signal collectors' query requests): enter() before each starts,
 * leave() when each ends, and completionTask runs once notifyCompletion() finds none pending, whichever comes last.
 */
public class LongTable {
    public long[] values = new long[0];
    public int size;
    public Runnable completionTask;
    private int pending;

    public LongTable(int kind, LongTableOwner owner) {
    }

    public void add(long value) {
        if (size == values.length) {
            values = Arrays.copyOf(values, Math.max(32, size * 2));
        }
        values[size++] = value;
    }

    public long get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Invalid index " + index + ", size is " + size);
        }
        return values[index];
    }

    public synchronized void enter() {
        pending++;
    }

    public synchronized void leave() {
        pending--;
        notifyCompletion();
    }

    public void notifyCompletion() {
        Runnable task;
        synchronized (this) {
            if (pending > 0 || completionTask == null) {
                return;
            }
            task = completionTask;
            completionTask = null;
        }
        task.run();
    }
}
