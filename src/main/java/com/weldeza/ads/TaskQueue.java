package com.weldeza.ads;

import java.util.concurrent.CopyOnWriteArrayList;

import walk.xgjb.walksaturn.task.PollingTask;

/**
 * The polling tasks the SDK's timer ticks (TimerManager.queue), and the task manager's queue.
 */
public class TaskQueue extends CopyOnWriteArrayList<PollingTask> {
}
