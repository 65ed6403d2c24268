// Stand-in for Google Play services Tasks' TaskCompletionSource (the vendor library can't be had here).
// The source is completed once, either with a result or with an exception. Only the members the app calls.
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {
    private boolean complete;
    private TResult result;
    private Exception exception;

    public void setResult(TResult result) {
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            this.result = result;
        }
    }

    public void setException(Exception e) {
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            this.exception = e;
        }
    }
}
