// Stand-in for Google Play services Tasks' Continuation (the vendor library can't be had here). The step that runs when
// a task completes and makes the result of the next task from it.
package com.google.android.gms.tasks;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
