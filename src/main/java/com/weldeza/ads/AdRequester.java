/*
 * Holds the callback classes passed to the constructor and an AdLoaderCallback, and reports
 * request errors to that callback on the Android main thread: notifyError wraps the call in a
 * MainThreadTask and hands it to runOnMainThread.
 */
package com.weldeza.ads;

import android.os.Looper;

import com.fyber.Fyber;
import com.fyber.requesters.Callback;
import com.fyber.requesters.RequestError;

import java.util.Objects;

public abstract class AdRequester<U, V> {
    public final Class<? extends Callback>[] callbackClasses;
    public AdLoaderCallback callback;

    public void notifyError(final RequestError error) {
        runOnMainThread(new MainThreadTask() {
            @Override
            public void execute() {
                AdRequester.this.callback.onError(error);
            }
        });
    }

    public AdRequester(Class<? extends Callback>... callbacks) {
        this.callbackClasses = callbacks;
    }

    /**
     * Runs the task at once when called on the main looper, otherwise posts it through
     * com.fyber.Xw6rDY.T6zqwhxG; throws NullPointerException before either if Fyber.hEIhrqqe()
     * returns null.
     */
    public final void runOnMainThread(MainThreadTask task) {
        Objects.requireNonNull(Fyber.hEIhrqqe());
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.execute();
        } else {
            com.fyber.Xw6rDY.T6zqwhxG.post(task);
        }
    }
}
