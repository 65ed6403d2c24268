// Stand-in for a class of the ironSource SDK (a cached file, obfuscated name cache.c), which can't be had here.
package com.ironsource.sdk.cache;

public class c {
    private final String name;

    public c(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
