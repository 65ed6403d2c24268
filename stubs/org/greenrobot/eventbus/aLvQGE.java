// Stand-in for the queue of pending posts of the app's bundled copy of EventBus (obfuscated name as the app calls it;
// the served eventbus-java keeps its own queue package-private). hEIhrqqe adds a pending event at the tail, MoCLuCHt
// takes the head (null when empty). Called members only.
package org.greenrobot.eventbus;

import com.weldeza.ads.PendingEvent;

public final class aLvQGE {
    private PendingEvent head;
    private PendingEvent tail;

    /**
     * Accepts null and calls no notifyAll, unlike EventBus's enqueue, which rejects null and
     * notifies waiters.
     */
    public synchronized void hEIhrqqe(PendingEvent pendingEvent) {
        if (tail != null) {
            tail.next = pendingEvent;
        } else {
            head = pendingEvent;
        }
        tail = pendingEvent;
    }

    public synchronized PendingEvent MoCLuCHt() {
        PendingEvent pendingEvent = head;
        if (pendingEvent != null) {
            head = pendingEvent.next;
            if (head == null) {
                tail = null;
            }
            pendingEvent.next = null;
        }
        return pendingEvent;
    }
}
