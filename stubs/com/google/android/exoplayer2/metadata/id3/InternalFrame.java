// Stand-in for ExoPlayer 2's ID3 internal (----) frame (obfuscated field names), which can't be had here. T6zqwhxG is
// the frame's domain, qFOv7pZ6 its description, Ms4VAMPU its text.
package com.google.android.exoplayer2.metadata.id3;

import com.google.android.exoplayer2.metadata.Metadata;

public final class InternalFrame implements Metadata.Entry {
    public final String T6zqwhxG;
    public final String qFOv7pZ6;
    public final String Ms4VAMPU;

    public InternalFrame(String domain, String description, String text) {
        this.T6zqwhxG = domain;
        this.qFOv7pZ6 = description;
        this.Ms4VAMPU = text;
    }
}
