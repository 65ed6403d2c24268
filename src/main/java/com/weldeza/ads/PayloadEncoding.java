/*
 * An immutable wrapper around one encoding name string.
 */
package com.weldeza.ads;

/**
 * The encoding of a stored event's payload, by name.
 */
public final class PayloadEncoding {
    public final String name;

    public PayloadEncoding(String name) {
        this.name = name;
    }
}
