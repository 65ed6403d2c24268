/*
 * Declares one query, getClassId, whose null result callers must handle.
 */
package com.weldeza.ads

/**
 * An annotation as a type token carries it: the id of its class, null when it has none.
 */
interface AnnotationDescriptor {
    fun getClassId(): ClassId?
}
