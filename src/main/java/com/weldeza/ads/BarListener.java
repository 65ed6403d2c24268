package com.weldeza.ads;

/**
 * A listener on ActivityRegistry's list of navigation-bar listeners; the code names no callback of it.
 */
public interface BarListener {
}
