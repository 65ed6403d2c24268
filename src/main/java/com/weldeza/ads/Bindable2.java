/*
 * Marker interface bounded to SessionResponse subtypes; it declares no methods.
 */
package com.weldeza.ads;

public interface Bindable2<T extends SessionResponse> {
}
