/*
 * Listens for ad opens and records a "deeplinkSuccess" event with null data on the given
 * EventTracker2 only when the open type is DEEP_LINK; other types are ignored.
 */
package com.weldeza.ads;

import com.vungle.warren.ui.PresenterAdOpenCallback;

public class DeepLinkCallback implements PresenterAdOpenCallback {
    public final EventTracker2 eventTracker;

    public DeepLinkCallback(EventTracker2 eventTracker) {
        this.eventTracker = eventTracker;
    }

    @Override
    public void hEIhrqqe(PresenterAdOpenCallback.AdOpenType type) {
        if (type == PresenterAdOpenCallback.AdOpenType.DEEP_LINK)
            eventTracker.track("deeplinkSuccess", null);
    }
}
