/*
 * Declares a single operator invoke, so an instance can be called as f().
 */
package com.weldeza.ads

/**
 * An action without arguments or result.
 */
interface UnitFunction {
    operator fun invoke()
}
