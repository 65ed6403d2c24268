// Stand-in for the Vungle SDK (obfuscated name), which can't be had here. The cache's size limits, in bytes: SzWa2aSt
// the upper one, MoCLuCHt the lower one (what the cache keeps at least).
package com.vungle.warren;

public class YJekJy {
    public final long SzWa2aSt;
    public final long MoCLuCHt;

    public YJekJy(long upper, long lower) {
        this.SzWa2aSt = upper;
        this.MoCLuCHt = lower;
    }
}
