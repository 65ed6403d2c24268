// Stand-in for Google DataTransport, which can't be had here. How urgently a transport's events are sent.
package com.google.android.datatransport;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
