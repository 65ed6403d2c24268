/*
 * Generic Listener2 over Any? that declares no members, and T is not used in the supertype.
 */
package com.weldeza.ads

class TypedListener<T> : Listener2<Any?>
