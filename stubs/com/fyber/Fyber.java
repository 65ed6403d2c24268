// Stand-in for the Fyber SDK's entry class, a library that can't be had here. Only the member the app calls: the
// SDK's instance.
package com.fyber;

public class Fyber {
    private static final Fyber instance = new Fyber();

    public static Fyber hEIhrqqe() {
        return instance;
    }
}
