// Stand-in for the Ogury SDK (obfuscated names), which can't be had here. hEIhrqqe is a deferred step that hands a
// value to its receiver; no Ogury ad shows here, so the receiver has nothing to do with it.
package com.ogury.ed.internal;

public class cw {

    public static void hEIhrqqe(cw receiver, lk value) {
    }
}
