// Stand-in for the Facebook SDK, which can't be had here. The app's settings as fetched from Facebook; only whether
// codeless events are on.
package com.facebook.internal;

public final class FetchedAppSettings {
    public final boolean codelessEventsEnabled;

    public FetchedAppSettings(boolean codelessEventsEnabled) {
        this.codelessEventsEnabled = codelessEventsEnabled;
    }
}
