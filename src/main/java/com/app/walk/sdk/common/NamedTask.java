/*
 * Wraps a Runnable so that its thread is renamed for the run and renamed back afterwards; create
 * is a static shorthand for the two-argument constructor.
 */
package com.app.walk.sdk.common;

/**
 * A task that runs under a name: while it runs, the thread carries the name (so a log or a stack
 * dump shows which SDK job it is), and the thread's own name is put back afterwards.
 */
public class NamedTask implements Runnable {

    public final String name;
    public final Runnable task;

    public NamedTask(String name, Runnable task) {
        this.name = name;
        this.task = task;
    }

    /**
     * A named job that does its own work in run() (the Pangle SDK's tasks extend it so).
     */
    public NamedTask(String name) {
        this(name, null);
    }

    public static NamedTask create(String name, Runnable task) {
        return new NamedTask(name, task);
    }

    @Override
    public void run() {
        Thread thread = Thread.currentThread();
        // The old name is read before renaming so the finally block can restore it even when the
        // task throws. This matters on pooled threads, whose later jobs would otherwise run under
        // this name.
        String previous = thread.getName();
        thread.setName(name);
        try {
            task.run();
        } finally {
            thread.setName(previous);
        }
    }
}
