/*
 * Base for type tokens backed by a java.lang.reflect.Type. Equality, hash code and toString all
 * derive from getJavaType, so two tokens wrapping the same Type compare equal and hash alike.
 */
package com.weldeza.ads

import java.lang.reflect.Type

abstract class JavaTypeToken : TypeToken {
    // Returns the first annotation whose class name equals fqName, or null.
    override fun findAnnotation(fqName: ClassName): AnnotationDescriptor? {
        for (annotation in getAnnotations()) {
            // An annotation with no class id yields a null name and is skipped, since fqName is
            // non-null.
            val className = annotation.getClassId()?.getClassName()
            if (className == fqName) {
                return annotation
            }
        }
        return null
    }

    override fun equals(other: Any?): Boolean {
        // Tokens of different JavaTypeToken subclasses count as equal when their Java types are
        // equal.
        return other is JavaTypeToken && getJavaType() == other.getJavaType()
    }

    override fun hashCode(): Int {
        return getJavaType().hashCode()
    }

    override fun toString(): String {
        return javaClass.name + ": " + getJavaType()
    }

    abstract fun getJavaType(): Type
}
