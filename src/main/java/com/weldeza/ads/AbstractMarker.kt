/*
 * Declares an empty abstract base class with no members or behavior.
 */
package com.weldeza.ads

abstract class AbstractMarker
