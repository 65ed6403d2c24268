// Stand-in for the OkSpin SDK's internals (obfuscated names), a library that can't be had here. MoCLuCHt is a
// start-up step of the SDK; the stand-in has no such work to do. Only the members the app calls.
package com.spin.ok.gp.code;

public final class u2bbu2bdu2bfu2c8 {
    private u2bbu2bdu2bfu2c8() {
    }

    public static void MoCLuCHt() {
    }
}
