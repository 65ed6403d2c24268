/*
 * Scope that exposes its qualified name, nested sub-scopes and its classes selected through a name
 * filter.
 */
package com.weldeza.ads

interface ClassMemberScope : ElementModel, AnnotationOwner {
    val subPackages: Collection<ClassMemberScope>

    fun getClasses(nameFilter: UnaryFunction<in SimpleName, Boolean>): Collection<ClassDescriptor>

    val fqName: QualifiedName
}
