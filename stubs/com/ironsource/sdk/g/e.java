// Stand-in for a class of the ironSource SDK (a cache error, obfuscated name g.e), which can't be had here.
package com.ironsource.sdk.g;

public class e {
    public final int code;
    public final String message;

    public e(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
