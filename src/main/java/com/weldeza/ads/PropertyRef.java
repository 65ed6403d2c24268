package com.weldeza.ads;

/**
 * The property that a delegate serves; TaskUtils.invokeLambda only requires it to be present.
 */
public interface PropertyRef {
}
