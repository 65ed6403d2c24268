/*
 * A lazily created singleton whose private constructor builds one TaskDispatcher2, so all callers
 * share that dispatcher.
 */
package com.app.walk.sdk.common;

import app.ads.TaskDispatcher2;

/**
 * Holds the SDK's task dispatcher, which takes the push messages meant for tasks.
 */
public class TaskDispatcher3 {

    private static volatile TaskDispatcher3 instance;

    /**
     * The field is public and not final, so any caller may reassign it after construction.
     */
    public TaskDispatcher2 dispatcher;

    private TaskDispatcher3() {
        dispatcher = new TaskDispatcher2();
    }

    public static TaskDispatcher3 getInstance() {
        // Double-checked locking on the volatile field creates one instance even when first calls
        // race.
        if (instance == null) {
            synchronized (TaskDispatcher3.class) {
                if (instance == null) {
                    instance = new TaskDispatcher3();
                }
            }
        }
        return instance;
    }
}
