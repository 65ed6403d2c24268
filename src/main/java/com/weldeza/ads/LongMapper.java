package com.weldeza.ads;

/**
 * Maps one long to another.
 */
public interface LongMapper {
    long map(long value);
}
