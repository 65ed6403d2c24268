// Stand-in for a class of the adjoe SDK (a span of time the user spent in a partner app, obfuscated name DqJsDP),
// which can't be had here: its start (T6zqwhxG) and end (qFOv7pZ6) in milliseconds, ordered by start. Called members
// only (EngageNotifier).
package io.adjoe.sdk;

public class DqJsDP implements Comparable<DqJsDP> {
    public final long T6zqwhxG;
    public final long qFOv7pZ6;

    public DqJsDP(long start, long end) {
        this.T6zqwhxG = start;
        this.qFOv7pZ6 = end;
    }

    @Override
    public int compareTo(DqJsDP other) {
        return Long.compare(T6zqwhxG, other.T6zqwhxG);
    }
}
