// Stand-in for the ad SDK (com.dravodex.sdk), a library that can't be had here. The host of a shown ad: SzWa2aSt is the
// activity showing it; its tasks (Xw6rDY, by code) are what the SDK posts to run on the main thread for an ad unit
// (qFOv7pZ6) in an activity (T6zqwhxG). The stand-in keeps each task that ran, in order, in ran.
package com.dravodex.sdk;

import android.app.Activity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class aLvQGE {
    public Activity SzWa2aSt;
    public final List<Xw6rDY> ran = new CopyOnWriteArrayList<>();

    public class Xw6rDY implements Runnable {
        public final int code;
        public Object qFOv7pZ6;
        public Activity T6zqwhxG;

        public Xw6rDY(int code) {
            this.code = code;
        }

        @Override
        public void run() {
            ran.add(this);
        }
    }
}
