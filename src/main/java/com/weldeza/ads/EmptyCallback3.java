/*
 * Shared no-op instance for callers that need an EmptyCallback3 but no behaviour.
 */
package com.weldeza.ads;

public interface EmptyCallback3 {

    EmptyCallback3 EMPTY = new EmptyCallback3() {
    };
}
