// Stand-in for the ironSource SDK's ad controller (obfuscated name controller.x), which can't be had here: the
// listener registered for each ad product (Ms4VAMPU hands it out, null when none is), and the offerwall's listener
// (W4E1w0rH). n is a static value that AdEventNotifier reads (and discards).
package com.ironsource.sdk.controller;

import com.ironsource.sdk.g.d.e;
import com.ironsource.sdk.j.a.a_2;

import java.util.EnumMap;
import java.util.Map;

public class x {
    public static int n;

    private final Map<e, a_2> listeners = new EnumMap<>(e.class);
    public OfferWallListener W4E1w0rH;

    public void register(e kind, a_2 listener) {
        listeners.put(kind, listener);
    }

    public a_2 Ms4VAMPU(e kind) {
        return listeners.get(kind);
    }

    /** Told that the offerwall was closed. */
    public interface OfferWallListener {
        void onOWAdClosed();
    }
}
