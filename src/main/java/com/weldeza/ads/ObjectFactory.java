/*
 * A one-method supplier whose result is an untyped object.
 */
package com.weldeza.ads;

/**
 * Hands out an object on request.
 */
public interface ObjectFactory {

    Object get();
}
