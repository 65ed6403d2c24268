// Stand-in for a class of Pangle's bundled video component (obfuscated name), which can't be had here.
// A video to play or preload: k() is the key it is cached under, b() its cache size.
package com.bykv.vk.openvk.component.video.api.c;

public interface c {
    /** The key the video is cached and preloaded under. */
    String k();

    /** The size the video takes in the cache. */
    long b();
}
