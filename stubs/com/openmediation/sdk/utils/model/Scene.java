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

    @Override
    public String toString() {
        return "Scene{n=" + n + "}";
    }
}
