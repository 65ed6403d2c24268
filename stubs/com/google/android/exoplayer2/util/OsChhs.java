// Stand-in for ExoPlayer 2's listener set (obfuscated names), which can't be had here. The two event types the app's
// code implements (an event sent to each listener, and the event sent to each listener once an iteration of events has
// finished, with the flags of the events it held), and the set's state that its message handler (the app's
// PendingTaskHandler) works on: the listeners' holders (SHV6Fs4o), the iteration-finished event (SzWa2aSt) and the
// handler the set posts on (MoCLuCHt). An event is queued for every listener with its flag (MoCLuCHt(flag, event)) and
// the queued events are sent in order (hEIhrqqe). A holder (OsChhs_2) keeps its listener (hEIhrqqe), the flags of the events
// since the last iteration (MoCLuCHt), whether it still waits for an iteration-finished event (SzWa2aSt) and whether
// it was released (SHV6Fs4o).
package com.google.android.exoplayer2.util;

import android.os.Handler;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArraySet;

public final class OsChhs<T> {
    public final CopyOnWriteArraySet<OsChhs_2<T>> SHV6Fs4o = new CopyOnWriteArraySet<>();
    public final aLvQGE<T> SzWa2aSt;
    public final Messages MoCLuCHt;

    public OsChhs(Handler handler, aLvQGE<T> iterationFinishedEvent) {
        this.MoCLuCHt = new Messages(handler);
        this.SzWa2aSt = iterationFinishedEvent;
    }

    private final ArrayDeque<Runnable> queuedEvents = new ArrayDeque<>();

    public void MoCLuCHt(int eventFlag, Xw6rDY<T> event) {
        for (OsChhs_2<T> holder : SHV6Fs4o) {
            queuedEvents.add(() -> {
                if (!holder.SHV6Fs4o) {
                    // The holder's waiting flag stays unset; ExoPlayer's ListenerSet sets it here
                    // so that an iteration-finished event follows.
                    holder.MoCLuCHt.add(eventFlag);
                    event.invoke(holder.hEIhrqqe);
                }
            });
        }
    }

    public void hEIhrqqe() {
        // Runs the queued events at once and posts nothing, so no iteration-finished event is
        // sent; ExoPlayer's ListenerSet posts one.
        while (!queuedEvents.isEmpty()) {
            queuedEvents.poll().run();
        }
    }

    public interface Xw6rDY<T> {
        void invoke(T listener);
    }

    public interface aLvQGE<T> {
        void SHV6Fs4o(T listener, com.google.android.exoplayer2.util.Xw6rDY eventFlags);
    }

    /** One listener of the set and its pending flags. */
    public static final class OsChhs_2<T> {
        public final T hEIhrqqe;
        public com.google.android.exoplayer2.util.Xw6rDY.aLvQGE MoCLuCHt = new com.google.android.exoplayer2.util.Xw6rDY.aLvQGE();
        public boolean SzWa2aSt;
        public boolean SHV6Fs4o;

        public OsChhs_2(T listener) {
            this.hEIhrqqe = listener;
        }
    }

    /** The handler the set posts its messages on; MoCLuCHt(what) tells whether one of that kind waits. */
    public static final class Messages {
        public final Handler handler;

        public Messages(Handler handler) {
            this.handler = handler;
        }

        public boolean MoCLuCHt(int what) {
            return handler.hasMessages(what);
        }
    }
}
