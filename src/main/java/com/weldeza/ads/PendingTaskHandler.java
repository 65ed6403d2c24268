package com.weldeza.ads;

import com.google.android.exoplayer2.util.OsChhs;

import java.util.Iterator;

/**
 * Handler callback that walks the owner's entries in SHV6Fs4o and hands each entry's collected
 * events to the listener set. It then gives the entry a fresh builder, so the same events are not
 * delivered twice.
 */
public final class PendingTaskHandler implements android.os.Handler.Callback {
    public final OsChhs owner;

    public PendingTaskHandler(OsChhs outerThis) {
        this.owner = outerThis;
    }

    @Override
    public final boolean handleMessage(android.os.Message message) {
        OsChhs outer = owner;
        Iterator<OsChhs.OsChhs_2> iterator = outer.SHV6Fs4o.iterator();
        while (iterator.hasNext()) {
            OsChhs.OsChhs_2 presentationCallback = iterator.next();
            OsChhs.aLvQGE listenerSet = outer.SzWa2aSt;
            // Only entries whose SzWa2aSt flag is set and whose SHV6Fs4o flag is clear are
            // flushed; clearing SzWa2aSt afterwards marks the entry as sent.
            if (!presentationCallback.SHV6Fs4o && presentationCallback.SzWa2aSt) {
                com.google.android.exoplayer2.util.Xw6rDY events = presentationCallback.MoCLuCHt.MoCLuCHt();
                presentationCallback.MoCLuCHt = new com.google.android.exoplayer2.util.Xw6rDY.aLvQGE();
                presentationCallback.SzWa2aSt = false;
                listenerSet.SHV6Fs4o(presentationCallback.hEIhrqqe, events);
            }
            // Once this check returns true, the loop stops and later entries are not flushed in
            // this pass.
            if (outer.MoCLuCHt.MoCLuCHt(0)) {
                break;
            }
        }
        // Returning true marks the message as handled.
        return true;
    }
}
