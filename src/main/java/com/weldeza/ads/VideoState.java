/*
 * A single mutable flag, false until something sets closed.
 */
package com.weldeza.ads;

/**
 * The state of an end card's video (EndcardController2): closed once its playable page closed the video.
 */
public class VideoState {
    public boolean closed;
}
