package com.weldeza.ads;

/**
 * The callback a ClickBlockLayout is given (it turns every touch into a click).
 */
public interface Listener {
}
