/*
 * Base for a type that wraps a delegate and carries its own annotations; if a requested
 * nullability or annotation set equals the current one, it returns this, otherwise it returns a
 * new object.
 */
package com.weldeza.ads

abstract class DelegatingAnnotatedType(delegate: ScopeDelegate) : DelegatingKotlinType() {

    override val delegate: ScopeDelegate = delegate

    override fun makeNullableAsSpecified(newNullability: Boolean): ScopeDelegate {
        if (newNullability == isMarkedNullable) {
            return this
        }
        // Nullability is changed on the delegate, then the current annotations are put back so
        // they are kept.
        return delegate.makeNullableAsSpecified(newNullability).replaceAnnotationsAsSimple(annotations)
    }

    override fun replaceAnnotationsAsSimple(newAnnotations: Annotations): ScopeDelegate {
        return if (newAnnotations !== annotations) AnnotatedTypeWrapper(this, newAnnotations) else this
    }

    override fun replaceAnnotations(newAnnotations: Annotations): KotlinType {
        return if (newAnnotations !== annotations) AnnotatedTypeWrapper(this, newAnnotations) else this
    }
}
