/*
 * Holds one shared predicate object in a constant; the private constructor keeps the class from
 * being instantiated.
 */
package com.weldeza.ads;

import com.google.android.exoplayer2.metadata.id3.Xw6rDY;

/**
 * The test that picks which ID3 frames are decoded: the comment (COMM) and MPEG location lookup (MLLT) frames, as
 * {@link CallbackDispatcher#evaluate} decides. evaluate does not depend on the dispatcher's kind; 24 is a kind no other
 * callback body is chosen by.
 */
public final class Id3FrameFilters {

    public static final Xw6rDY.Xw6rDY_2 FRAME_PREDICATE = new CallbackDispatcher(24);

    private Id3FrameFilters() {
    }
}
