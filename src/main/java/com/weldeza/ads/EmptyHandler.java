/*
 * Declares a final Tracker implementation that adds no members of its own.
 */
package com.weldeza.ads;

public final class EmptyHandler implements Tracker {
}
