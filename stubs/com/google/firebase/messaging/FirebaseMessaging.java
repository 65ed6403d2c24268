// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (the vendor library can't be had here). There is no
// messaging server: the registration token is made once per process and kept, and topic subscriptions are kept in a
// set. The returned tasks complete at once. Only the members the app calls.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public class FirebaseMessaging {

    private static FirebaseMessaging instance;

    private String token;

    private final Set<String> topics = Collections.synchronizedSet(new LinkedHashSet<>());

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /** The registration token of this installation. */
    public Task<String> getToken() {
        synchronized (this) {
            // Here the token is random hex made once per process and never fetched; Firebase gets
            // it from its servers and stores it across launches.
            if (token == null) {
                token = UUID.randomUUID().toString().replace("-", "");
            }
        }
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        source.setResult(token);
        return source.getTask();
    }

    public Task<Void> subscribeToTopic(String topic) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        if (topic == null || topic.isEmpty()) {
            source.setException(new IllegalArgumentException("Invalid topic name: " + topic));
        } else {
            topics.add(topic);
            source.setResult(null);
        }
        return source.getTask();
    }
}
