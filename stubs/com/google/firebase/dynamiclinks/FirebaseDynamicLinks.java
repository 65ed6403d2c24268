// Stand-in for Firebase Dynamic Links (the vendor library can't be had here). There is no link service: the link of
// an intent is the intent's own data URI, and the task completes at once (with null when the intent has none).
// Only the members the app calls.
package com.google.firebase.dynamiclinks;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class FirebaseDynamicLinks {

    private static FirebaseDynamicLinks instance;

    public static synchronized FirebaseDynamicLinks getInstance() {
        if (instance == null) {
            instance = new FirebaseDynamicLinks();
        }
        return instance;
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        TaskCompletionSource<PendingDynamicLinkData> source = new TaskCompletionSource<>();
        // Any data URI of the intent becomes the link here; Firebase returns only dynamic links it
        // recognises.
        if (intent == null || intent.getData() == null) {
            source.setResult(null);
        } else {
            source.setResult(new PendingDynamicLinkData(intent.getData()));
        }
        return source.getTask();
    }
}
