package com.weldeza.ads;

/**
 * The descriptor a member scope and an overridability check are asked about, and the type a
 * touch handler is handed on as; callers use it only as that type.
 */
public interface InterceptTarget {
}
