// Stand-in for the Pangle SDK's VAST tracker (obfuscated name core.j.b.c), a library that can't be had here: a
// tracking address, built by its builder aLvQGE (SzWa2aSt: whether it is sent again each time, or once only).
// b2h9WqKA(trackers, kind, progress, tag) sends a list of them (hEIhrqqe: the sends due, T6zqwhxG: sends them); the
// stand-in keeps each send in `sent` and makes no network call (no ad server is there to count it). Called members
// only.
package com.bytedance.sdk.openadsdk.core.j.b;

import com.bytedance.sdk.openadsdk.core.j.a.a_2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class c {

    /** One send of a tracker: its address, the kind of event it was sent for, the play progress and the ad's tag. */
    public static class Send {
        public final String url;
        public final a_2 kind;
        public final long progress;
        public final String tag;

        Send(String url, a_2 kind, long progress, String tag) {
            this.url = url;
            this.kind = kind;
            this.progress = progress;
            this.tag = tag;
        }
    }

    public static final List<Send> sent = new CopyOnWriteArrayList<>();

    public final String url;
    public final boolean repeatable;
    private boolean done;

    c(String url, boolean repeatable) {
        this.url = url;
        this.repeatable = repeatable;
    }

    public static class aLvQGE {
        private final String url;
        public boolean SzWa2aSt = true;

        public aLvQGE(String url) {
            this.url = url;
        }

        public c hEIhrqqe() {
            return new c(url, SzWa2aSt);
        }
    }

    /** Sends each tracker of the list that is to be sent: a once-only tracker is sent the first time only. */
    public static void b2h9WqKA(List<c> trackers, a_2 kind, long progress, String tag) {
        T6zqwhxG(hEIhrqqe(trackers, kind, progress, tag));
    }

    /** The sends due for the trackers of the list (a once-only tracker is due the first time only). */
    public static List<Send> hEIhrqqe(List<c> trackers, a_2 kind, long progress, String tag) {
        List<Send> due = new java.util.ArrayList<>();
        if (trackers == null) {
            return due;
        }
        for (c tracker : trackers) {
            synchronized (tracker) {
                if (tracker.done && !tracker.repeatable) {
                    continue;
                }
                tracker.done = true;
            }
            due.add(new Send(tracker.url, kind, progress, tag));
        }
        return due;
    }

    /** Sends the given sends. */
    public static void T6zqwhxG(List<Send> sends) {
        sent.addAll(sends);
    }
}
