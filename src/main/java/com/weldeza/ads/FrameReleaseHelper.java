/*
 * Holds two frame timing values and declares the display-change listener type. DisplayHelper's
 * constructor is private, so it only groups that type.
 */
package com.weldeza.ads;

import android.view.Display;

/**
 * The display's frame timing, in nanoseconds (unset is C.TIME_UNSET), which its display listener keeps up to date.
 */
public class FrameReleaseHelper {
    public long framePeriodNs;
    public long frameOffsetNs;

    public static final class DisplayHelper {
        private DisplayHelper() {
        }

        public interface Listener {
            void onDisplayChanged(Display display);
        }
    }
}
