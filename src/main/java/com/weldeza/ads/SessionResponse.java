package com.weldeza.ads;

/**
 * The kind of response a Bindable2 is bound to; used only as that type's bound.
 */
public class SessionResponse {
}
