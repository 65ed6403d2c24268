/*
 * Base for AsyncTasks that keep their owner and, after finishing, notify an optional callback so a
 * queue can run tasks one after another.
 */
package com.weldeza.ads;

import android.os.AsyncTask;

/**
 * A background task made for an owner (e.g. ClearTaskHolderTask clears its AsyncTaskHolder's
 * task). When it has run, it tells its callback, so a SerialTaskQueue can start the next one.
 */
public abstract class AsyncTaskBase extends AsyncTask<Object, Object, Object> {

    /** Told when a task has finished. */
    public interface Callback {
        void startNext();
    }

    public final Object owner;
    public Callback callback;

    public AsyncTaskBase(Holder owner) {
        this.owner = owner;
    }

    @Override
    protected void onPostExecute(Object result) {
        // onPostExecute runs on the main thread; a subclass overriding it must call super, or the
        // next task never starts.
        if (callback != null) {
            callback.startNext();
        }
    }
}
