// Stand-in for the Picasso image library, which can't be had here in the form the app's code calls it. One image
// request as the in-tree request handlers read it: the uri, the wanted size, the fit mode and the bitmap config.
package com.squareup.picasso;

import android.graphics.Bitmap;
import android.net.Uri;

public class Request {
    public Uri uri;
    public int targetWidth;
    public int targetHeight;
    public boolean centerInside;
    public Bitmap.Config config;

    /** True when a target width or height was asked for. */
    public boolean hasSize() {
        return targetWidth != 0 || targetHeight != 0;
    }
}
