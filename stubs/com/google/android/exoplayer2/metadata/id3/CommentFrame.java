// Stand-in for ExoPlayer 2's ID3 comment frame (obfuscated field names), which can't be had here. qFOv7pZ6 is the
// comment's description, Ms4VAMPU its text.
package com.google.android.exoplayer2.metadata.id3;

import com.google.android.exoplayer2.metadata.Metadata;

public final class CommentFrame implements Metadata.Entry {
    public final String qFOv7pZ6;
    public final String Ms4VAMPU;

    /**
     * No language is kept, which ExoPlayer's CommentFrame also carries.
     */
    public CommentFrame(String description, String text) {
        this.qFOv7pZ6 = description;
        this.Ms4VAMPU = text;
    }
}
