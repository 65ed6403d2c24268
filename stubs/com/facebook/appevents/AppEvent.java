// Stand-in for the Facebook SDK (core), which can't be had here. One logged app event.
package com.facebook.appevents;

public final class AppEvent {
    public final String name;

    public AppEvent(String name) {
        this.name = name;
    }
}
