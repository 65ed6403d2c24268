// Stand-in for the Facebook SDK's bolts tasks, which can't be had here. A finished task holds a result, an error or a
// cancellation. The deferred steps under the bundled copy's names (TaskContinuation calls them): hEIhrqqe runs a
// continuation on a finished task and gives a task of its result, SzWa2aSt runs a continuation that itself gives the
// next task, Companion.SHV6Fs4o hands a finished task's outcome on to a completion source; each ends in a cancelled
// task (or source) when the token asks for cancellation, and a continuation's exception makes a failed task.
// Companion.QoW0FpMa is the deferred step of a delayed task: when the delay is over it completes the task's source with
// a null result; Companion.hEIhrqqe is its cancellation: the pending completion is called off and the source cancelled.
package com.facebook.bolts;

public class Task<T> {
    public static final Companion Companion = new Companion();

    private final T result;
    private final Exception error;
    private final boolean cancelled;

    private Task(T result, Exception error, boolean cancelled) {
        this.result = result;
        this.error = error;
        this.cancelled = cancelled;
    }

    public T getResult() {
        return result;
    }

    public Exception getError() {
        return error;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public boolean isFaulted() {
        return error != null;
    }

    @SuppressWarnings("unchecked")
    public static Object hEIhrqqe(CancellationToken token, Continuation continuation, Task task) {
        if (token != null && token.isCancellationRequested()) {
            return new Task<>(null, null, true);
        }
        try {
            return new Task<>(continuation.then(task), null, false);
        } catch (Exception e) {
            return new Task<>(null, e, false);
        }
    }

    @SuppressWarnings("unchecked")
    public static Object SzWa2aSt(CancellationToken token, Continuation continuation, Task task) {
        if (token != null && token.isCancellationRequested()) {
            return new Task<>(null, null, true);
        }
        try {
            Object next = continuation.then(task);
            return next != null ? next : new Task<>(null, null, false);
        } catch (Exception e) {
            return new Task<>(null, e, false);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public void QoW0FpMa(TaskCompletionSource source) {
            source.trySetResult(null);
        }

        public void hEIhrqqe(java.util.concurrent.ScheduledFuture<?> scheduled, TaskCompletionSource source) {
            scheduled.cancel(true);
            source.trySetCancelled();
        }

        @SuppressWarnings("unchecked")
        public Object SHV6Fs4o(CancellationToken token, TaskCompletionSource source, Task task) {
            if ((token != null && token.isCancellationRequested()) || task.isCancelled()) {
                source.trySetCancelled();
            } else if (task.isFaulted()) {
                source.trySetError(task.getError());
            } else {
                source.trySetResult(task.getResult());
            }
            return null;
        }
    }
}
