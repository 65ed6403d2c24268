/*
 * A holder with a fixed kind and two untyped, mutable fields that start null and are exposed to
 * Java as plain fields.
 */
package com.app.walk.sdk.core

/**
 * A message a page sends to the app, as the app's hub reads it: params holds the event name and
 * state the event's data. kind tells what sort of message it is.
 */
class JsMessage(@JvmField val kind: Int) {
    @JvmField
    var params: Any? = null

    @JvmField
    var state: Any? = null
}
