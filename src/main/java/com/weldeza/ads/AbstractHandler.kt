/*
 * Declares an abstract base class implementing Marker2, with no members.
 */
package com.weldeza.ads

abstract class AbstractHandler : Marker2
