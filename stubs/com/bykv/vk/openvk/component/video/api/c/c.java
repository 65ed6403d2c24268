// Stand-in for a class of Pangle's bundled video component (obfuscated name), which can't be had here.
// A video to play or preload, and the config a player is handed for it: k() is the key it is cached under, b() its
// cache size, l() the folder its file is kept in. The setters only keep what they are given: a(int) the width,
// c(int) the source type, a(long) the start position, a(boolean) the flag the caller passes. b(int) is called with
// two meanings (the play mode, then the height, EndcardController.preloadVideo): it keeps the last value given.
package com.bykv.vk.openvk.component.video.api.c;

public class c {
    public final String dir;
    public final String key;
    public long size;
    public int width;
    public int modeOrHeight;
    public int sourceType;
    public long position;
    public boolean flag;

    public c(String dir, String key) {
        this.dir = dir;
        this.key = key;
    }

    /** The key the video is cached and preloaded under. */
    public String k() {
        return key;
    }

    /** The size the video takes in the cache. */
    public long b() {
        return size;
    }

    /** The folder the video's file is kept in. */
    public String l() {
        return dir;
    }

    public void a(int width) {
        this.width = width;
    }

    public void b(int value) {
        this.modeOrHeight = value;
    }

    public void c(int sourceType) {
        this.sourceType = sourceType;
    }

    public void a(long position) {
        this.position = position;
    }

    public void a(boolean flag) {
        this.flag = flag;
    }
}
