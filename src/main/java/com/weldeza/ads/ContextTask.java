package com.weldeza.ads;

import android.content.Context;

import app.ads.ServiceBinder;

import walk.xgjb.walksaturn.task.TaskRunner;

/**
 * Hands the application context to a part of the SDK's runtime on another thread (RegisterStateHandler): the
 * service binder gets the registered client config with it, and a polling callback starts with it.
 */
public class ContextTask implements Runnable {
    public final Object owner;
    public final Context context;
    public final Object argument;

    public ContextTask(ServiceBinder binder, Context context, ClientConfig config) {
        this.owner = binder;
        this.context = context;
        this.argument = config;
    }

    public ContextTask(TaskRunner runner, Context context, PollingCallback callback) {
        this.owner = runner;
        this.context = context;
        this.argument = callback;
    }

    @Override
    public void run() {
        if (argument instanceof PollingCallback) {
            ((PollingCallback) argument).start(context);
        } else {
            ServiceBinder binder = (ServiceBinder) owner;
            binder.context = context;
            binder.config = (ClientConfig) argument;
        }
    }
}
