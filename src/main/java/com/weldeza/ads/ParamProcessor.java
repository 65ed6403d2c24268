/*
 * Abstract base with two type parameters that holds only a label, which starts as null.
 */
package com.weldeza.ads;

public abstract class ParamProcessor<P, R> {
    public String label = null;
}
