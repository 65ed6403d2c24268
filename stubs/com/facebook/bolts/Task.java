// Stand-in for the Facebook SDK's bolts tasks, which can't be had here. Companion.QoW0FpMa is the deferred step of a
// delayed task: when the delay is over it completes the task's source with a null result.
package com.facebook.bolts;

public class Task<T> {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public void QoW0FpMa(TaskCompletionSource source) {
            source.trySetResult(null);
        }
    }
}
