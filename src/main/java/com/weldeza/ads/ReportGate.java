/*
 * A process-wide switch: closed is volatile, so a close written on one thread is seen by isClosed
 * on any other.
 */
package com.weldeza.ads;

/**
 * Whether the task SDK's click reports are closed: ContinuousClickRequest builds no body then. Open until closed.
 */
public final class ReportGate {

    public static volatile boolean closed;

    private ReportGate() {
    }

    public static boolean isClosed() {
        return closed;
    }
}
