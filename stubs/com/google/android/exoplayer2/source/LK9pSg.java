// Stand-in for ExoPlayer 2's media source (obfuscated names), which can't be had here. Only the id of a media period,
// which the app's code holds and compares, and asks whether it is an ad's (hEIhrqqe): the stand-in's ids name no ad
// group, so none is.
package com.google.android.exoplayer2.source;

public interface LK9pSg {
    final class Xw6rDY {
        public final Object periodUid;

        public Xw6rDY(Object periodUid) {
            this.periodUid = periodUid;
        }

        public boolean hEIhrqqe() {
            // Always false here; ExoPlayer's MediaPeriodId is an ad when it names an ad group.
            return false;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Xw6rDY && java.util.Objects.equals(periodUid, ((Xw6rDY) o).periodUid);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hashCode(periodUid);
        }
    }
}
