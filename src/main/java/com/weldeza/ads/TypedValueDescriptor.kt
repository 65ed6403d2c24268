/*
 * Constant value wrapping an annotation; its type is the annotation's own type, whatever the
 * module.
 */
package com.weldeza.ads

class TypedValueDescriptor(value: AnnotationInfo) : ConstantValueBase<AnnotationInfo>(value) {
    override fun getType(module: ModuleInfo): KotlinTypeBase {
        return value.type
    }
}
