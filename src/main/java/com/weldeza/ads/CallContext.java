package com.weldeza.ads;

/**
 * The context a call from the page comes with to a stateful bridge method (JsonCallbackHandler2 takes it without
 * reading it).
 */
public class CallContext {
}
