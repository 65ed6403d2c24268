// Stand-in for Google Play services Tasks' Task (the vendor library can't be had here). A task is completed once by
// its TaskCompletionSource, with a result, an exception or as cancelled; listeners added before completion are
// called when it completes, listeners added after are called at once. Listeners run on the completing thread (the
// activity-scoped forms take the activity only to match the callers). Only the members the app calls.
package com.google.android.gms.tasks;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class Task<TResult> {
    private final Object lock = new Object();
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private boolean canceled;
    private TResult result;
    private Exception exception;

    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    public boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    public TResult getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                // The library throws RuntimeExecutionException here instead of a plain
                // RuntimeException.
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        whenComplete(() -> {
            if (isSuccessful()) {
                listener.onSuccess(result);
            }
        });
        return this;
    }

    public Task<TResult> addOnSuccessListener(Activity activity, OnSuccessListener<? super TResult> listener) {
        // The activity is ignored; the library removes such a listener when the activity stops.
        return addOnSuccessListener(listener);
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        whenComplete(() -> {
            if (exception != null) {
                listener.onFailure(exception);
            }
        });
        return this;
    }

    public Task<TResult> addOnFailureListener(Activity activity, OnFailureListener listener) {
        return addOnFailureListener(listener);
    }

    public Task<TResult> addOnCanceledListener(OnCanceledListener listener) {
        whenComplete(() -> {
            if (canceled) {
                listener.onCanceled();
            }
        });
        return this;
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        whenComplete(() -> listener.onComplete(this));
        return this;
    }

    public Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener) {
        return addOnCompleteListener(listener);
    }

    private void whenComplete(Runnable action) {
        synchronized (lock) {
            if (!complete) {
                pending.add(action);
                return;
            }
        }
        // Runs on the calling thread; the library runs listeners given no executor on the main
        // thread.
        action.run();
    }

    /** Completes the task (called by TaskCompletionSource); false when it was already complete. */
    boolean complete(TResult result, Exception exception, boolean canceled) {
        List<Runnable> actions;
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            this.result = result;
            this.exception = exception;
            this.canceled = canceled;
            actions = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable action : actions) {
            action.run();
        }
        return true;
    }
}
