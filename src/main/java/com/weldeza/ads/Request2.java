package com.weldeza.ads;

/**
 * A request that interceptors are registered for (InterceptorRegistry) and that they are
 * given (Interceptors.Listener in FlagListener).
 */
public class Request2 {
}
