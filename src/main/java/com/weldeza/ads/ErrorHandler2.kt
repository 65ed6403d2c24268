/*
 * Abstract function-like type from Throwable to UnitMarker whose subclasses implement handle for a
 * possibly null throwable.
 */
package com.weldeza.ads

abstract class ErrorHandler2 : Function1Like<Throwable, UnitMarker> {
    abstract fun handle(th: Throwable?)
}
