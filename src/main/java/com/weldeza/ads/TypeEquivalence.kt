/*
 * Compares two unwrapped types recursively, with an identity shortcut before any structural check.
 */
package com.weldeza.ads

/**
 * Structural equality of unwrapped types, as KotlinTypeBase.equals uses it.
 */
object TypeEquivalence {

    /**
     * Flexible types are equivalent when both bounds are; a flexible type never equals a simple
     * one. Simple types are equivalent with the same nullability, an equal constructor and equal
     * argument lists.
     */
    @JvmStatic
    fun areEquivalent(context: TypeCheckerContext, a: UnwrappedType, b: UnwrappedType): Boolean {
        // The same object is equal without any look inside, which also spares the recursion for
        // shared types.
        if (a === b) {
            return true
        }
        if (a is FlexibleKotlinType || b is FlexibleKotlinType) {
            if (a !is FlexibleKotlinType || b !is FlexibleKotlinType) {
                return false
            }
            return areEquivalent(context, a.lowerBound, b.lowerBound) &&
                areEquivalent(context, a.upperBound, b.upperBound)
        }
        // Constructors and argument lists are compared with equals, so argument equality rests on
        // how those elements define equals; the context is only passed along to the recursion and
        // never read.
        return a.isMarkedNullable() == b.isMarkedNullable() &&
            a.getConstructor() == b.getConstructor() &&
            a.getArguments() == b.getArguments()
    }
}
