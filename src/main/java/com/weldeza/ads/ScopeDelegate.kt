package com.weldeza.ads

/**
 * A simple (not flexible) type: a constructor with its arguments, nullability and annotations.
 */
abstract class ScopeDelegate : UnwrappedType() {
    /**
     * The same type with other annotations.
     */
    abstract fun replaceAnnotations(newAnnotations: Annotations): ScopeDelegate
}
