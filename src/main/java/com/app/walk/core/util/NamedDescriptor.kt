/*
 * A declaration can be walked outward through its containers; getContainingDeclaration returns
 * null at the outermost level.
 */
package com.app.walk.core.util

/**
 * The declaration a type constructor stands for (a class or a type parameter), known by its name inside its
 * container; Logger2.isBlockedType reads it.
 */
interface NamedDescriptor {
    fun getName(): String

    fun getContainingDeclaration(): NamedDescriptor?

    /** Whether the declaration is an inline (value) class. */
    fun isInlineClass(): Boolean
}
