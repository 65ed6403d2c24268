// Stand-in for the Facebook SDK's bolts tasks, which can't be had here. What runs once a task has finished, given that
// task; its return value becomes the next task's result.
package com.facebook.bolts;

public interface Continuation<T, R> {
    R then(Task<T> task) throws Exception;
}
