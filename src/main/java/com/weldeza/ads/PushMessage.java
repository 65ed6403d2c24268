/*
 * A plain holder with public mutable fields and no logic of its own; unset fields stay null, 0 or
 * false. Because only payload is rewritten on dispatch while rawPayload stays Base64, code reading
 * payload must know whether the message has been dispatched yet.
 */
package com.weldeza.ads;

/**
 * A push message as the push module passes it to the task SDK: what Firebase delivered (id, body, topic, type,
 * priority, collapse key, send time, sender) and its payloads. The payloads arrive Base64-encoded and are replaced by
 * their decoded text before the message is sent on; handled marks a message the user opened from a notification.
 */
public class PushMessage {

    public String id;

    public String body;

    public String topic;

    public String messageType;

    public String priority;

    public String collapseKey;

    public long sentTime;

    public String from;

    // The Base64 payload for the task SDK (decoded in place when dispatched).
    public String payload;

    // The Base64 payload passed through unchanged to the web page.
    public String rawPayload;

    public boolean handled;

    // The other extras of the push, as JSON text.
    public String extras;

    // How the message was received: 1 delivered while running, 2 opened from a notification, 3 opened at launch.
    public int source;
}
