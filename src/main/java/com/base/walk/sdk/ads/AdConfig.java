/*
 * A mutable bean of three text fields with plain getters and no checks, so any field may be null.
 */
package com.base.walk.sdk.ads;

/**
 * A task's settings as RewardTaskBroadcaster's requests read them: its id and name, and the extra parameter sent with
 * a request (none when empty).
 */
public class AdConfig {
    public String id;
    public String name;
    public String param;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getParam() {
        return param;
    }
}
