// Stand-in for Google DataTransport, which can't be had here. Thrown when the event store can't be locked or opened in
// time.
package com.google.android.datatransport.runtime.synchronization;

public class SynchronizationException extends RuntimeException {
    public SynchronizationException(String message, Throwable cause) {
        super(message, cause);
    }
}
