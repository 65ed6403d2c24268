// Stand-in for the OkSpin SDK's internals (obfuscated name), a library that can't be had here. hEIhrqqe is a deferred
// step that hands a text to its receiver; the stand-in has no such work to do. Only the member the app calls.
package com.spin.ok.gp.code;

public final class u2bbu2beu2bf {
    private u2bbu2beu2bf() {
    }

    public static void hEIhrqqe(String text, u2bbu2bfu2c8 receiver) {
    }
}
