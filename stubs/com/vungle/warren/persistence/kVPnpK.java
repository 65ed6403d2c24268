// Stand-in for the Vungle SDK's repository (obfuscated name), which can't be had here: made over the SDK's database
// (aLvQGE) with the executors for its background work and its answers (RepositoryProvider). The task type is what the
// app's thread pool runs as a fallback on the calling thread.
package com.vungle.warren.persistence;

import android.content.Context;

import java.util.concurrent.Executor;

public class kVPnpK {
    public final Context context;
    public final aLvQGE database;
    public final Executor ioExecutor;
    public final Executor uiExecutor;

    public kVPnpK(Context context, aLvQGE database, Executor ioExecutor, Executor uiExecutor) {
        this.context = context;
        this.database = database;
        this.ioExecutor = ioExecutor;
        this.uiExecutor = uiExecutor;
    }

    public abstract static class lBn6La implements Runnable {
    }
}
