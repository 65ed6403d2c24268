package com.weldeza.ads;

/**
 * The configuration a ConfigHolder carries as it was given; its holders read nothing from it.
 */
public final class TimeSpan {
}
