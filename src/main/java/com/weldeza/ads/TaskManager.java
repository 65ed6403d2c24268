/*
 * Holds one manager, made on first use, that the task SDK's start and the click handling share.
 * isHandled decides whether a click is ignored, shouldReport lets only a task's first click
 * through, and outside code fills in the public fields when the SDK registers. listenerRegistry is
 * the same ListenerSet object that StateHub holds, so listeners added through either one form a
 * single set.
 */
package com.weldeza.ads;

import app.ads.ConnectionCallback;
import app.ads.TaskDispatcher;

import com.app.walk.sdk.core.TaskRefresh;

import walk.xgjb.walksaturn.task.TaskScheduler;

import com.app.walk.core.common.ListenerSet;
import com.app.walk.sdk.ads.AdStateListener;
import com.app.walk.sdk.ads.StateHub;

/**
 * Acts on the user's clicks on offer tasks (ActionTask): which tasks are not acted on, which clicks are reported,
 * the dispatcher that starts a task (set when the task SDK starts, RegisterStateHandler) and the listeners told about
 * a finished task (the ones registered with StateHub, the pages' AdEventBridges).
 */
public class TaskManager {
    /**
     * Volatile, so the double-checked locking in getInstance never hands out a half-built manager.
     */
    private static volatile TaskManager instance;

    public TaskDispatcher dispatcher;

    // Set when the task SDK registers (RegisterStateHandler): the connection callback, whether the manager acts,
    // the observer of the task centre's polling and the scheduler of the task store
    public ConnectionCallback connectionCallback;
    public final TaskQueue taskQueue = new TaskQueue();
    public EnableState enableState;
    public Observer observer;
    public TaskScheduler scheduler;

    /**
     * Told each time the task centre polls (TaskCenter): the app refreshes what it shows of the task centre.
     */
    public class Observer {
        public void onPoll() {
            // Posts the refresh to the main thread, whatever thread the poll arrives on.
            ThreadUtils.runOnMainThread(TaskRefresh.refreshAction);
        }
    }

    public final ListenerSet<AdStateListener> listenerRegistry = StateHub.getInstance().registry;

    public static TaskManager getInstance() {
        // The first check skips the lock once the manager exists, and the second check, under the
        // class lock, stops two threads from each making a manager.
        if (instance == null) {
            synchronized (TaskManager.class) {
                if (instance == null) {
                    instance = new TaskManager();
                }
            }
        }
        return instance;
    }

    /**
     * Whether a click on the task is not acted on: the task is blocked (block code 12), or it is a task done once
     * (type 3) that has been done already.
     */
    public boolean isHandled(RegistryItem item) {
        RegistryItem.BlockInfo blockInfo = item.getBlockInfo();
        // A null blockInfo counts as not blocked and falls through to the type check.
        if (blockInfo != null && blockInfo.code == 12) {
            return true;
        }
        // Example: a type 3 task with count 1 is ignored, while a type 3 task with count 0, or any
        // other type with any count, is acted on.
        return item.getType() == 3 && item.getCount() > 0;
    }

    /**
     * Whether this click is reported: only the task's first click is, and the task is marked as clicked.
     */
    public synchronized boolean shouldReport(RegistryItem item) {
        // Being synchronized on the manager makes the check and the set one step for callers of
        // this method, so two concurrent clicks on one task report once.
        if (item.clicked) {
            return false;
        }
        item.clicked = true;
        return true;
    }
}
