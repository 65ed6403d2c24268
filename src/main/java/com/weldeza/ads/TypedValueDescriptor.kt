package com.weldeza.ads

class TypedValueDescriptor(value: AnnotationInfo) : ValueHolder<AnnotationInfo>(value) {
    override fun getType(module: ModuleInfo): KotlinTypeBase {
        return value.type
    }
}
