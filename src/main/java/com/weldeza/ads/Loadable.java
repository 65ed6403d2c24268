/*
 * A single no-argument method whose effects show only in the implementer's state.
 */
package com.weldeza.ads;

/**
 * A store that reads what it keeps back before first use (SdkInitTask loads the Twitter kit's repositories).
 */
public interface Loadable {

    void load();
}
