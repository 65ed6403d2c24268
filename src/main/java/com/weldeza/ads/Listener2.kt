/*
 * The default emit leaves both arguments untouched and returns UnitMarker at once, never resuming
 * the continuation itself.
 */
package com.weldeza.ads

/**
 * Receives the values a flow emits, one at a time; continuation is resumed once the value is taken
 * (an emit may also return its result directly). A listener that declares no emit of its own
 * (NullSink, TypedNullSink) drops the value and is done at once.
 */
interface Listener2<in T> {
    fun emit(value: T, continuation: Continuation2<in UnitMarker>): Any? = UnitMarker
}
