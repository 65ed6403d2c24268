// Stand-in for ExoPlayer 2's progressive media period (obfuscated names as the app's RunnableDispatcher uses them),
// which can't be had here: its seek map (i3zPzcgR), the stream's ICY headers (UqKsSMjZ, null for none), duration
// (zFq35Bzn) and length (za00bgUX, -1 when unknown), whether it is unbounded (a36IZUbG), its data type (rI9fJTv9),
// the source it reports to (QuUk88Ju) and whether it is prepared (n8IHeXMQ); b2h9WqKA finishes its preparation.
package com.google.android.exoplayer2.source;

import com.weldeza.ads.SeekMapPoints;

public class SqnvqU {
    public SeekMapPoints i3zPzcgR;
    public Object UqKsSMjZ;
    public long zFq35Bzn;
    public long za00bgUX = -1;
    public boolean a36IZUbG;
    public int rI9fJTv9;
    public final Object QuUk88Ju;
    public boolean n8IHeXMQ;

    public SqnvqU(TA4k3z source) {
        this.QuUk88Ju = source;
    }

    public void b2h9WqKA() {
        n8IHeXMQ = true;
    }
}
