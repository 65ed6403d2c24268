// Stand-in for the OpenMediation SDK (the scene an ad is shown in), which can't be had here: its name.
package com.openmediation.sdk.utils.model;

public class Scene {
    private final String n;

    public Scene(String n) {
        this.n = n;
    }

    public String getN() {
        return n;
    }

    /** The scene's original data: the stand-in's scenes carry none. */
    public String getOriData() {
        return null;
    }

    @Override
    public String toString() {
        return "Scene{n=" + n + "}";
    }
}
