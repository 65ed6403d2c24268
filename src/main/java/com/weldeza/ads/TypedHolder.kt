/*
 * Generic Holder class with a type parameter T and no body of its own.
 */
package com.weldeza.ads

class TypedHolder<T> : Holder
