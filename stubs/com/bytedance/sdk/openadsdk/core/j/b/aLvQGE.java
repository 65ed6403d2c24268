// Stand-in for the Pangle SDK's VAST progress tracker (obfuscated name core.j.b.aLvQGE), a library that can't be had
// here: a tracking address sent once the given fraction of the video has played; trackers order by that fraction.
// Its builder aLvQGE_2(address, fraction) holds the address, the fraction and whether it is sent again each time.
// Called members only.
package com.bytedance.sdk.openadsdk.core.j.b;

public class aLvQGE implements Comparable<aLvQGE> {
    public final String url;
    public final float fraction;
    public final boolean repeatable;
    public Boolean sent;
    public final String tag;

    public aLvQGE(String url, float fraction, boolean repeatable, Boolean sent, String tag) {
        this.url = url;
        this.fraction = fraction;
        this.repeatable = repeatable;
        this.sent = sent;
        this.tag = tag;
    }

    @Override
    public int compareTo(aLvQGE other) {
        return Float.compare(fraction, other.fraction);
    }

    public static class aLvQGE_2 {
        public final String MoCLuCHt;
        public final float hEIhrqqe;
        public boolean SzWa2aSt;

        public aLvQGE_2(String url, float fraction) {
            this.MoCLuCHt = url;
            this.hEIhrqqe = fraction;
        }
    }
}
