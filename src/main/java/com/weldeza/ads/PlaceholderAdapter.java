/*
 * BaseTaskHandler subclass that passes null to the superclass constructor.
 */
package com.weldeza.ads;

public class PlaceholderAdapter extends BaseTaskHandler {

    protected PlaceholderAdapter() {
        super(null);
    }
}
