/*
 * A callback that receives one value of a Marker subtype to handle.
 */
package com.weldeza.ads;

public interface ErrorHandler<T extends Marker> {
    void handleError(T violation);
}
