/*
 * Immutable holder of one cue's text, stored as given.
 */
package com.weldeza.ads;

/**
 * A piece of text shown over the video at a given time.
 */
public class Cue {

    public final CharSequence text;

    public Cue(CharSequence text) {
        this.text = text;
    }
}
