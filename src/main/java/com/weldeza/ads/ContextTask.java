/*
 * A runnable whose behaviour depends on which of its three constructors built it. Each constructor
 * stores its values in the shared owner and argument fields. run checks the cases in order: a
 * String owner reads the power save mode into the static lowPowerMode, and a PollingCallback
 * argument is started with the context. Otherwise the owner is taken as a ServiceBinder and
 * receives the context and the config.
 */
package com.weldeza.ads;

import android.content.Context;
import android.os.PowerManager;

import app.ads.ServiceBinder;

import walk.xgjb.walksaturn.task.TaskRunner;

/**
 * Hands the application context to a part of the SDK's runtime on another thread (RegisterStateHandler): the
 * service binder gets the registered client config with it, and a polling callback starts with it. A task made
 * with a name only (PowerSaveModeObserver's "DeviceUtils_get_low_power_mode") reads the device's power save mode
 * with it into lowPowerMode.
 */
public class ContextTask implements Runnable {
    /**
     * Holds a ServiceBinder, a TaskRunner or a String, depending on the constructor; run tells the
     * cases apart by this field and by argument.
     */
    public final Object owner;
    public final Context context;
    public final Object argument;

    /** The device's power save mode, as the last low power mode task read it. */
    public static volatile boolean lowPowerMode;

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

    public ContextTask(String name, Context context) {
        this.owner = name;
        this.context = context;
        this.argument = null;
    }

    @Override
    public void run() {
        if (owner instanceof String) {
            PowerManager power = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            // The static volatile field lets readers on other threads see the latest value; it is
            // false until a task first runs, and a missing power service also reads as false.
            lowPowerMode = power != null && power.isPowerSaveMode();
        } else if (argument instanceof PollingCallback) {
            ((PollingCallback) argument).start(context);
        } else {
            // Only the ServiceBinder constructor reaches this branch; an owner of any other type
            // would throw a ClassCastException here.
            ServiceBinder binder = (ServiceBinder) owner;
            binder.context = context;
            binder.config = (ClientConfig) argument;
        }
    }
}
