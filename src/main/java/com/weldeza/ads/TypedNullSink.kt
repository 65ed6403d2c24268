/*
 * Generic Listener2 over Any?; its type parameter T is not passed to the supertype.
 */
package com.weldeza.ads

class TypedNullSink<T> : Listener2<Any?>
