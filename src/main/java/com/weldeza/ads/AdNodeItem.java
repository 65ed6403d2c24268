package com.weldeza.ads;

/**
 * A child item of an {@link AdNode}, known by its id.
 */
public class AdNodeItem {

    public final String id;

    public AdNodeItem(String id) {
        this.id = id;
    }
}
