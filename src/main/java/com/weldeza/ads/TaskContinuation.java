/*
 * Adapts one of three Task operations to the Continuation interface, with type choosing which one
 * then() runs.
 */
package com.weldeza.ads;

import com.facebook.bolts.CancellationToken;
import com.facebook.bolts.Continuation;
import com.facebook.bolts.Task;
import com.facebook.bolts.TaskCompletionSource;

public final class TaskContinuation implements Continuation {
    public final int type;
    public final CancellationToken token;
    public final Object value;

    public TaskContinuation(CancellationToken token, Continuation continuation, int type) {
        this.type = type;
        this.token = token;
        // value holds a Continuation here, so type must be 0 or 1. Any other type sends it to the
        // default branch, where the cast to TaskCompletionSource fails.
        this.value = continuation;
    }

    public TaskContinuation(CancellationToken token, TaskCompletionSource source) {
        // Type 2 selects the default branch in then().
        this.type = 2;
        this.token = token;
        this.value = source;
    }

    @Override
    public final Object then(Task task) {
        switch (this.type) {
            case 0:
                return Task.hEIhrqqe(this.token, (Continuation) this.value, task);
            case 1:
                return Task.SzWa2aSt(this.token, (Continuation) this.value, task);
            default:
                return Task.Companion.SHV6Fs4o(this.token, (TaskCompletionSource) this.value, task);
        }
    }
}
