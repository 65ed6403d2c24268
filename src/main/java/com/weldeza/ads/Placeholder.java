package com.weldeza.ads;

/**
 * Empty marker interface; implementing it adds no methods or behaviour.
 */
public interface Placeholder {
    // The shared marker instance
    Placeholder INSTANCE = new Placeholder() {
    };
}
