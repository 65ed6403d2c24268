/*
 * Declares a concrete class implementing Callback3 of Any, with no body.
 */
package com.weldeza.ads

class EmptyCallback : Callback3<Any>
