/*
 * One Runnable plays two roles, chosen by kind when it is constructed. For a tracking link, run
 * builds a JavaScript call carrying the escaped link and hands it to the activity. For the event
 * bus, each enqueue call adds one pending event to the payload queue and schedules this task once
 * on the bus executor, so each run handles one event. enqueue and the default branch of run cast
 * target and payload to the event-bus types, so they must only be used on an instance built with
 * the event-bus constructor.
 */
package com.weldeza.ads;

import io.adjoe.sdk.AdjoeActivity;

import java.util.Locale;

/**
 * kind 0 passes a tracking link to an AdjoeActivity page,
 * kind 1 delivers queued events of an event bus on its executor.
 */
public class TrackingLinkTask implements Runnable, EventPoster {

    public final int kind;
    public final Object target;
    public final Object payload;

    public TrackingLinkTask(AdjoeActivity activity, String link) {
        this.kind = 0;
        this.target = activity;
        this.payload = link;
    }

    @Override
    public void enqueue(EventSubscription subscription, Object event) {
        // Wraps the subscription and event in a PendingEvent before queueing, and schedules one
        // execution per event added.
        PendingEvent pendingEvent = PendingEvent.obtain(subscription, event);
        ((org.greenrobot.eventbus.aLvQGE) payload).hEIhrqqe(pendingEvent);
        ((org.greenrobot.eventbus.Xw6rDY) target).Ms4VAMPU.execute(this);
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                // The script calls the page hook only when it is defined; String.valueOf turns a
                // null link into the text "null".
                String url = "document.onTrackingLinkLoaded && document.onTrackingLinkLoaded('" + escapeJsString(String.valueOf((String) payload)) + "');";

                ((AdjoeActivity) target).g8uRjFWg(url);
                return;
            }
            default: {
                // A null PendingEvent means nothing was queued for this run and is raised as
                // IllegalStateException instead of being ignored.
                PendingEvent pendingEvent = ((org.greenrobot.eventbus.aLvQGE) payload).MoCLuCHt();
                if (pendingEvent == null) {
                    throw new IllegalStateException("No pending post available");
                }
                ((org.greenrobot.eventbus.Xw6rDY) target).SzWa2aSt(pendingEvent);
                return;
            }
        }
    }

    /**
     * Escapes characters that could end the single-quoted JavaScript literal or be read as HTML.
     * These are the control characters, quotes, backslash, angle brackets, ampersand, DEL and the
     * line and paragraph separators U+2028 and U+2029. All other characters are copied unchanged.
     */
    private static String escapeJsString(String value) {
        StringBuilder builder = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c < 0x20 || c == '\'' || c == '"' || c == '\\' || c == '<' || c == '>'
                    || c == '&' || c == '\u2028' || c == '\u2029' || c == 0x7f) {
                builder.append(String.format(Locale.ROOT, "\\u%04x", (int) c));
            } else {
                builder.append(c);
            }
        }
        return builder.toString();
    }

    public TrackingLinkTask(org.greenrobot.eventbus.Xw6rDY eventBus) {
        this.kind = 1;
        this.target = eventBus;
        // Each event-bus task owns a fresh payload queue, so events queued through one instance
        // are run only by that instance.
        this.payload = new org.greenrobot.eventbus.aLvQGE();
    }
}
