// Stand-in for the Vungle SDK's storage (obfuscated name), which can't be had here. The cache the SDK keeps its files in,
// over the folder it is given.
package com.vungle.warren.persistence;

public class OsChhs {
    public final Xw6rDY folder;

    public OsChhs(Xw6rDY folder) {
        this.folder = folder;
    }
}
