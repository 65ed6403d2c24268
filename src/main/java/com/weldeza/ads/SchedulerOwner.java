package com.weldeza.ads;

/**
 * What a SchedulerHolder's refresh and retry tasks are scheduled for; the holder only keeps it.
 */
public class SchedulerOwner {
}
