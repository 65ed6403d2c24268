// Stand-in for ExoPlayer 2's metadata list (obfuscated member name), which can't be had here. The entries decoded from a
// stream (ID3 frames, application information tables, ...).
package com.google.android.exoplayer2.metadata;

import java.util.List;

public final class Metadata {
    /** One decoded piece of metadata. */
    public interface Entry {
    }

    // The entries
    public final Entry[] g8uRjFWg;

    public Metadata(Entry... entries) {
        this.g8uRjFWg = entries;
    }

    public Metadata(List<? extends Entry> entries) {
        this.g8uRjFWg = entries.toArray(new Entry[0]);
    }
}
