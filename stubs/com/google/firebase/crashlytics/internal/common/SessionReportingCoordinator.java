// Stand-in for Firebase Crashlytics' internals (obfuscated names), which can't be had here. hEIhrqqe(coordinator, task)
// is the end of sending one crash report: it answers whether the send succeeded.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;

public class SessionReportingCoordinator {
    public static boolean hEIhrqqe(SessionReportingCoordinator coordinator, Task<?> task) {
        return task.isSuccessful();
    }
}
