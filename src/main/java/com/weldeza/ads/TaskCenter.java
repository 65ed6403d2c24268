/*
 * Holds one shared polling task and a list of observers, and notifyObservers calls each observer's
 * onPoll in the order they registered. The list is copy-on-write, so registering during a
 * notification is allowed, and the new observer is first called on the next poll.
 */
package com.weldeza.ads;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import walk.xgjb.walksaturn.task.PollingTask;

/**
 * The task centre's polling: one polling task (every 1800 s once the SDK has registered, RegisterStateHandler) that
 * tells the registered observers (the task manager's) each time it runs. started lets only the first register set
 * the polling up.
 */
public class TaskCenter {
    public static final AtomicBoolean started = new AtomicBoolean(false);
    public static final PollingTask task = new PollingTask("task_center");
    public static final List<TaskManager.Observer> observers = new CopyOnWriteArrayList<>();

    public static void register(TaskManager.Observer observer) {
        // There is no duplicate check, so an observer registered twice is called twice per poll.
        observers.add(observer);
    }

    public static void notifyObservers() {
        for (TaskManager.Observer observer : observers) {
            observer.onPoll();
        }
    }
}
