/*
 * Declares an empty public class with no fields or methods.
 */
package com.weldeza.ads;

public class Placeholder {}
