package com.weldeza.ads;

/** A preload setting, identified by its kind. */
public class PreloadConfig {
    public final int kind;

    public PreloadConfig(int kind) {
        this.kind = kind;
    }
}
