package com.weldeza.ads;

/**
 * The builder an AndroidClientInfoImpl is made from; the constructor takes it along with the values and reads
 * nothing from it.
 */
public final class AndroidClientInfoBuilder {
}
