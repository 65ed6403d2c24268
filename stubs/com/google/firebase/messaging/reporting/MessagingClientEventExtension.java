// Stand-in for Firebase Cloud Messaging's delivery-report event, which can't be had here. It holds the event's payload and
// gives it as the bytes it is sent in.
package com.google.firebase.messaging.reporting;

import java.nio.charset.StandardCharsets;

public final class MessagingClientEventExtension {
    private final String payload;

    public MessagingClientEventExtension(String payload) {
        this.payload = payload;
    }

    public byte[] toByteArray() {
        // UTF-8 text here; Firebase writes protocol buffer bytes.
        return payload == null ? new byte[0] : payload.getBytes(StandardCharsets.UTF_8);
    }
}
