/*
 * A mutable holder. The no-argument constructor leaves id and state 0 and location null, the
 * three-argument one sets those three, and adUnit is only ever set by assignment.
 */
package com.weldeza.ads;

import com.dravodex.sdk.Model.Xw6rDY;

/**
 * The ad settings service that ServiceLocator creates as its last service; or an ad network's request of one location
 * (AssetDownloadCallback): its id, location, state and ad unit.
 */
public class AdSettings {

    public int id;
    public String location;
    public int state;
    public Xw6rDY adUnit;

    public AdSettings() {
    }

    public AdSettings(int id, String location, int state) {
        this.id = id;
        this.location = location;
        this.state = state;
    }
}
