/*
 * Base for constant values; each subclass reports the value's type for a given module.
 */
package com.weldeza.ads

/**
 * A compile-time constant: its value and the type it has in a module.
 */
abstract class ConstantValueBase<T>(val value: T) {
    abstract fun getType(module: ModuleInfo): TypeModel
}
