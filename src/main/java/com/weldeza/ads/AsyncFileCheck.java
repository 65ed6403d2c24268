/*
 * Checks off the main thread whether a file exists and hands the boolean to a callback on the main
 * thread, using AsyncTask. FileExistsTask does the check in doInBackground and delivers it in
 * onPostExecute. TaskCanceller wraps a task so that cancelling first clears the callback under the
 * task's lock and then cancels the task. Both the clearing and the delivery lock the task, so a
 * cancel either comes before delivery and suppresses it, or waits until delivery has finished.
 */
package com.weldeza.ads;

import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.util.concurrent.Executor;

public class AsyncFileCheck {

    /**
     * Taken from DefaultValue when the class loads; volatile so that a replacement made on one
     * thread is seen by others.
     */
    public static volatile Executor executor;

    static {
        int threadCount = DefaultValue.threadCount;
        executor = DefaultValue.executor;
    }

    public static class TaskCanceller {

        public final FileExistsTask task;

        public TaskCanceller(@NonNull FileExistsTask task) {
            this.task = task;
        }

        public void cancel() {
            FileExistsTask task = this.task;
            int flag = FileExistsTask.DEFAULT_FLAG;
            // Locks the same monitor that onPostExecute holds while it invokes the callback, so
            // the callback is never nulled halfway through a delivery.
            synchronized (task) {
                task.callback = null;
            }
            // The true argument lets a running doInBackground be interrupted; the callback is
            // already null, so a late result is dropped.
            this.task.cancel(true);
        }
    }

    public static class FileExistsTask extends AsyncTask<Void, Void, Boolean> {

        public static final int DEFAULT_FLAG = 0;

        public final File file;
        public ResultCallback callback;

        public FileExistsTask(@Nullable File file, @NonNull ResultCallback callback) {
            this.file = file;
            this.callback = callback;
        }

        @Override
        public Boolean doInBackground(Void... params) {
            // A null file counts as missing, so the callback receives false rather than the task
            // failing.
            return file != null && file.exists();
        }

        @Override
        public void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            // Delivery is skipped when TaskCanceller has already set the callback to null.
            synchronized (this) {
                if (callback != null) {
                    callback.onResult(result);
                }
            }
        }
    }

    public interface ResultCallback {
        void onResult(boolean result);
    }
}
