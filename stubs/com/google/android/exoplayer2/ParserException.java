// Stand-in for ExoPlayer 2's parse failure, which can't be had here: media data that can't be read.
package com.google.android.exoplayer2;

import java.io.IOException;

public class ParserException extends IOException {
    public ParserException(String message) {
        super(message);
    }
}
