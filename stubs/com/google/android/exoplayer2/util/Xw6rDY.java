// Stand-in for ExoPlayer 2's flag set (obfuscated name), which can't be had here. The flags of events raised together;
// aLvQGE collects flags and makes a set of them (MoCLuCHt).
package com.google.android.exoplayer2.util;

import android.util.SparseBooleanArray;

public final class Xw6rDY {
    private final SparseBooleanArray flags;

    public Xw6rDY(SparseBooleanArray flags) {
        this.flags = flags;
    }

    public boolean contains(int flag) {
        return flags.get(flag);
    }

    /** How many flags the set holds. */
    public int SzWa2aSt() {
        return flags.size();
    }

    /** The flag at the index (0 to SzWa2aSt() - 1). */
    public int MoCLuCHt(int index) {
        return flags.keyAt(index);
    }

    /** Collects flags for a new set. */
    public static final class aLvQGE {
        private final SparseBooleanArray flags = new SparseBooleanArray();

        public aLvQGE add(int flag) {
            flags.append(flag, true);
            return this;
        }

        public Xw6rDY MoCLuCHt() {
            return new Xw6rDY(flags.clone());
        }
    }
}
