/*
 * Concrete class with no members, state or behaviour.
 */
package com.weldeza.ads;

public class PlaceholderBase {
}
