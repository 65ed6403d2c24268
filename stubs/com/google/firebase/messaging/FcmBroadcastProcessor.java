// Stand-in for Firebase Cloud Messaging's broadcast processor, which can't be had here. MoCLuCHt is the step that runs
// once the task delivering a message has completed and makes the delivery's result code from it: the task's own code
// when it succeeded with one, -1 otherwise. hEIhrqqe delivers a message intent to the app's messaging service; the
// result code is -1 when no such service takes it, 0 otherwise.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;

public final class FcmBroadcastProcessor {
    private FcmBroadcastProcessor() {
    }

    public static Integer MoCLuCHt(Task task) {
        if (task.isSuccessful() && task.getResult() instanceof Integer) {
            return (Integer) task.getResult();
        }
        return -1;
    }

    public static Integer hEIhrqqe(Context context, Intent intent) {
        return context.startService(intent) == null ? -1 : 0;
    }
}
