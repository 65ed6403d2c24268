package com.weldeza.ads;

/**
 * The setting ConfigHolder holds for a query's result (no caller reads a member of it).
 */
public final class TimeSpan {
}
