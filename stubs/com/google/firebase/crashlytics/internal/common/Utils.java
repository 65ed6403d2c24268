// Stand-in for Firebase Crashlytics' internals (obfuscated names), which can't be had here. SzWa2aSt(latch, task) is the
// end of a task that a caller awaits: it releases the latch.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;

public final class Utils {
    private Utils() {
    }

    public static Object SzWa2aSt(CountDownLatch latch, Task<?> task) {
        latch.countDown();
        return null;
    }
}
