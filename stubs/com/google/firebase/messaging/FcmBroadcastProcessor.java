// Stand-in for Firebase Cloud Messaging's broadcast processor, which can't be had here. MoCLuCHt is the step that runs
// once the task delivering a message has completed and makes the delivery's result code from it: the task's own code
// when it succeeded with one, -1 otherwise.
package com.google.firebase.messaging;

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
}
