// Stand-in for Google's data transport runtime (its alarm-scheduled upload), which can't be had here. hEIhrqqe is a
// static of the receiver that the app's start-up step reads; nothing is scheduled here.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class AlarmManagerSchedulerBroadcastReceiver {
    public static int hEIhrqqe;
}
