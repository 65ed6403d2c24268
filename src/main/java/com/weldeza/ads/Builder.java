/*
 * Single-method contract for objects that produce a String from build().
 */
package com.weldeza.ads;

public interface Builder
{
	String build();
}
