// Stand-in for the Facebook SDK (on-device models), which can't be had here. hEIhrqqe is its start-up step; no
// models are fetched here, so it has nothing to load.
package com.facebook.appevents.ml;

public final class ModelManager {
    private ModelManager() {
    }

    public static void hEIhrqqe() {
    }
}
