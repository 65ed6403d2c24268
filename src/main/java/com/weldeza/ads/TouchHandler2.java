/*
 * Marker interface that adds no members to InterceptTarget.
 */
package com.weldeza.ads;

public interface TouchHandler2 extends InterceptTarget {
}
