/*
 * Declares read access to a type's annotations, with a lookup by class name that returns null when
 * none matches.
 */
package com.weldeza.ads

/**
 * A type together with its annotations; JavaTypeToken wraps a java.lang.reflect.Type.
 */
interface TypeToken {
    fun getAnnotations(): Collection<AnnotationDescriptor>

    fun findAnnotation(fqName: ClassName): AnnotationDescriptor?
}
