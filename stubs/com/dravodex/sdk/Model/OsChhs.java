// Stand-in for the ad SDK (com.dravodex.sdk), a library that can't be had here. An ad unit being shown: its type
// (hEIhrqqe), state (MoCLuCHt), host (T6zqwhxG), impression (DZk3zB7e), container (CmwPGmXk), settings (TjHrCp6T),
// location (b2h9WqKA), flags, the dismiss held back while F4N4z1Xv is set (zgHogfgA), and its event tasks (SzWa2aSt).
package com.dravodex.sdk.Model;

import android.view.ViewGroup;

import com.dravodex.sdk.aLvQGE;
import com.dravodex.sdk.kVPnpK;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class OsChhs {
    public int hEIhrqqe;
    public int MoCLuCHt;
    public aLvQGE T6zqwhxG = new aLvQGE();
    public kVPnpK DZk3zB7e;
    public ViewGroup CmwPGmXk;
    public Xw6rDY TjHrCp6T;
    public String b2h9WqKA;
    public boolean NlQVay2f;
    public boolean W4E1w0rH;
    public boolean F4N4z1Xv;
    public Runnable zgHogfgA;
    public Events SzWa2aSt = new Events();

    /** The unit's events as delivered (code, location, creative id), in order. */
    public class Events {
        public final List<Xw6rDY> delivered = new CopyOnWriteArrayList<>();

        public class Xw6rDY implements Runnable {
            public final int code;
            public final String location;
            public final Object error;
            public final Object extra;
            public final boolean fromUnit;
            public final String creativeId;

            public Xw6rDY(int code, String location, Object error, Object extra, boolean fromUnit, String creativeId) {
                this.code = code;
                this.location = location;
                this.error = error;
                this.extra = extra;
                this.fromUnit = fromUnit;
                this.creativeId = creativeId;
            }

            @Override
            public void run() {
                delivered.add(this);
            }
        }
    }
}
