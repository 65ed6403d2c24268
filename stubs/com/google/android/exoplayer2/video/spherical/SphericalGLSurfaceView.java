// Stand-in for ExoPlayer 2's 360° video view (obfuscated names), which can't be had here. QuUk88Ju is the texture the
// video is drawn to and IROcozRe the surface made from it; the listeners (g8uRjFWg) are told when a new surface comes
// (b2h9WqKA) and when the surface goes (qFOv7pZ6).
package com.google.android.exoplayer2.video.spherical;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

public class SphericalGLSurfaceView {
    public final CopyOnWriteArrayList<aLvQGE> g8uRjFWg = new CopyOnWriteArrayList<>();
    public SurfaceTexture QuUk88Ju;
    public Surface IROcozRe;

    public interface aLvQGE {
        void b2h9WqKA(Surface surface);

        void qFOv7pZ6(Surface surface);
    }
}
