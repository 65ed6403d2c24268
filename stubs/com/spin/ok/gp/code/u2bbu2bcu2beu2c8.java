// Stand-in for the OkSpin SDK's internals, a library that can't be had here. hEIhrqqe is a step the SDK defers by a
// delay for a key; the stand-in has no such work to do. Only the member the app calls.
package com.spin.ok.gp.code;

import android.content.Context;

public final class u2bbu2bcu2beu2c8 {
    private u2bbu2bcu2beu2c8() {
    }

    public static void hEIhrqqe(String key, long delay, Context context) {
    }
}
