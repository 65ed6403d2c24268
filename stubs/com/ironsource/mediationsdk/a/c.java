// Stand-in for a class of the ironSource SDK (an event, obfuscated name a.c), which can't be had here.
package com.ironsource.mediationsdk.a;

public class c {
    public final int id;

    public c(int id) {
        this.id = id;
    }
}
