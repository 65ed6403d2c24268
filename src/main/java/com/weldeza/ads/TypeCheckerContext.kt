/*
 * Carries no state of its own; DEFAULT is one shared instance created when the class loads.
 */
package com.weldeza.ads

/**
 * The context types are compared in (TypeEquivalence); KotlinTypeBase.equals uses the default one.
 */
class TypeCheckerContext {
    companion object {
        @JvmField
        val DEFAULT = TypeCheckerContext()
    }
}
