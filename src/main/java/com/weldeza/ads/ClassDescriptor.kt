/*
 * Read-only model of a class described by its structure: kind flags for interface, annotation,
 * enum, record and sealed, plus its fields, constructors, methods, record components, supertypes,
 * permitted types, outer class and nullable qualified name. It combines the classifier,
 * modifier-list and type-parameter views.
 */
package com.weldeza.ads

import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind

interface ClassDescriptor : ClassifierElement, ModifierListOwner, TypeParameterListOwner {
    val isInterface: Boolean

    val fields: Collection<FieldModel>

    val isAnnotationType: Boolean

    val lightClassOriginKind: LightClassOriginKind

    val constructors: Collection<ConstructorModel>

    val fqName: QualifiedName?

    val innerClassNames: Collection<SimpleName>

    val isEnum: Boolean

    val isRecord: Boolean

    val methods: Collection<MethodModel>

    val outerClass: ClassDescriptor?

    val supertypes: Collection<ClassifierTypeModel>

    val isSealed: Boolean

    val permittedTypes: Collection<ClassifierTypeModel>

    val recordComponents: Collection<RecordComponentModel>

    fun hasDefaultConstructor(): Boolean
}
