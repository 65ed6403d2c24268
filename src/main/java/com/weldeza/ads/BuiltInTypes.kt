/*
 * Exposes one property, the string type, as a TypeModel.
 */
package com.weldeza.ads

/**
 * The built-in types a module offers; constant values read theirs here (StringConstantValue).
 */
interface BuiltInTypes {
    val stringType: TypeModel
}
