/*
 * AdListener2 implementation that adds no behaviour of its own.
 */
package com.weldeza.ads;

public class DefaultAdListener implements AdListener2 {}
