package com.weldeza.ads;

/**
 * Counts pending tasks (kind 2: the signal collectors' query requests): enter() before each starts, leave() when each
 * ends, and completionTask runs once notifyCompletion() finds none pending, whichever comes last.
 */
public class LongTable {
    public Runnable completionTask;
    private int pending;

    public LongTable(int kind, LongTableOwner owner) {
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
