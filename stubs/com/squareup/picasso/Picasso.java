// Stand-in for the Picasso image library, which can't be had here in the form the app's code calls it. Only what the
// in-tree request handlers name: where a loaded image came from.
package com.squareup.picasso;

public class Picasso {

    public enum LoadedFrom {
        DISK
    }
}
