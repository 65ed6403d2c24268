/*
 * Its single method takes nothing and yields an untyped Object result.
 */
package com.weldeza.ads;

/**
 * A function of no arguments, as a property delegate's initializer.
 */
public interface Lambda0 {
    Object invoke();
}
