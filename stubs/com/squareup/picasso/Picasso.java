// Stand-in for the Picasso image library, which can't be had here in the form the app's code calls it. Only what the
// in-tree request handlers name: where a loaded image came from; and with(context), the one loader of the app (the
// tweet views' ImageLoader takes it).
package com.squareup.picasso;

public class Picasso {

    private static volatile Picasso singleton;

    public final android.content.Context context;

    private Picasso(android.content.Context context) {
        this.context = context;
    }

    public static Picasso with(android.content.Context context) {
        if (singleton == null) {
            synchronized (Picasso.class) {
                if (singleton == null) {
                    // Keeps the context as given; Picasso's builder keeps
                    // context.getApplicationContext() instead.
                    singleton = new Picasso(context);
                }
            }
        }
        return singleton;
    }

    public enum LoadedFrom {
        DISK
    }
}
