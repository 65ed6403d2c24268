// Stand-in for the Picasso image library, which can't be had here in the form the app's code calls it. The base of
// the handlers that read an image as a stream through the context's content resolver; they keep the context.
package com.squareup.picasso;

import android.content.Context;

public abstract class ContentStreamRequestHandler extends xj39zP {
    public final Context context;

    public ContentStreamRequestHandler(Context context) {
        this.context = context;
    }
}
