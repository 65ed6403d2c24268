// Stand-in for the Facebook SDK (core), which can't be had here. A value made by a deferred task: hEIhrqqe is the step
// that runs the task, keeps what it returns and lets those waiting on the value go on.
package com.facebook.internal;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

public final class LockOnGetVariable<T> {
    private T value;
    private final CountDownLatch initLatch = new CountDownLatch(1);

    @SuppressWarnings("unchecked")
    public static Object hEIhrqqe(LockOnGetVariable variable, Callable callable) throws Exception {
        try {
            variable.value = callable.call();
        } finally {
            variable.initLatch.countDown();
        }
        return null;
    }
}
