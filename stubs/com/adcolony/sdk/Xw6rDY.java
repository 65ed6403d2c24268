// Stand-in for a class of the AdColony SDK (obfuscated name Xw6rDY), which can't be had here: the SDK's state;
// QmHjeejl disables the SDK. The stand-in SDK runs nothing that could be stopped, so there is nothing to disable.
package com.adcolony.sdk;

public final class Xw6rDY {
    private Xw6rDY() {
    }

    public static void QmHjeejl() {
    }
}
