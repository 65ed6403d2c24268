// Stand-in for the OkSpin SDK's internals (obfuscated names), a library that can't be had here. hEIhrqqe is a deferred
// step that hands a JSON array to its receiver (u2bb); the stand-in has no such work to do. Only the members the app
// calls.
package com.spin.ok.gp.code;

import org.json.JSONArray;

public final class u2bbu2bf {
    private u2bbu2bf() {
    }

    public static void hEIhrqqe(JSONArray array, u2bb receiver) {
    }

    public static class u2bb {
    }
}
