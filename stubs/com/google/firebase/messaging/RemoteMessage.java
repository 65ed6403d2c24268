// Stand-in for Firebase Cloud Messaging's RemoteMessage (the vendor library can't be had here): a received message
// kept as the intent it arrived in. Only the members the app calls.
package com.google.firebase.messaging;

import android.content.Intent;

public class RemoteMessage {

    private final Intent intent;

    public RemoteMessage(Intent intent) {
        this.intent = intent;
    }

    public Intent toIntent() {
        return intent;
    }
}
