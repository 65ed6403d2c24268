/*
 * Maps metadata indexes to names. The same index can be read as plain text, as a qualified class
 * name or as a local-class flag.
 */
package com.app.walk.core.util

/**
 * The string table of serialized class metadata: names are stored once and referred to by index.
 */
interface StringTable {
    fun getString(index: Int): String

    /** The class name at the index, packages separated by '/' and nested classes by '.'. */
    fun getQualifiedClassName(index: Int): String

    /** Whether the class name at the index is a local class. */
    fun dispatchClick(index: Int): Boolean
}
