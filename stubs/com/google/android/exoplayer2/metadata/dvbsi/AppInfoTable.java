// Stand-in for ExoPlayer 2's DVB application information table entry, which can't be had here: an application's
// control code and the URL it is loaded from (AppInfoTableDecoder makes them).
package com.google.android.exoplayer2.metadata.dvbsi;

import com.google.android.exoplayer2.metadata.Metadata;

public final class AppInfoTable implements Metadata.Entry {
    public final int controlCode;
    public final String url;

    public AppInfoTable(int controlCode, String url) {
        this.controlCode = controlCode;
        this.url = url;
    }
}
