// Stand-in for the Facebook SDK's bolts tasks, which can't be had here. The producer side of a task: set a result,
// an error or a cancellation once.
package com.facebook.bolts;

/**
 * No task backs this source, unlike bolts, whose getTask gives the task these calls complete.
 */
public class TaskCompletionSource<T> {
    private boolean completed;
    private boolean cancelled;
    private T result;
    private Exception error;

    public synchronized boolean trySetResult(T value) {
        if (completed) {
            return false;
        }
        completed = true;
        result = value;
        return true;
    }

    public synchronized boolean trySetError(Exception e) {
        if (completed) {
            return false;
        }
        completed = true;
        error = e;
        return true;
    }

    public synchronized boolean trySetCancelled() {
        if (completed) {
            return false;
        }
        completed = true;
        cancelled = true;
        return true;
    }

    public synchronized boolean isCompleted() {
        return completed;
    }

    public synchronized boolean isCancelled() {
        return cancelled;
    }

    public synchronized T getResult() {
        return result;
    }

    public synchronized Exception getError() {
        return error;
    }
}
