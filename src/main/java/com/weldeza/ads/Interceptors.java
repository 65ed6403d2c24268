package com.weldeza.ads;

/**
 * The interceptors registered for a request (InterceptorRegistry.Entry).
 */
public class Interceptors {
}
