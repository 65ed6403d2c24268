package com.app.walk.core.util

import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable

/**
 * Type helper for response parsing. resolveRawClass is the same as in com.weldeza.ads.RewardFactory,
 * whose file cannot be built yet (it pulls in the ad SDKs).
 */
object RewardFactory {

    /**
     * The class of type argument [index] of a parameterized type; a plain class is returned as
     * itself and a type variable resolves to its first bound.
     */
    @JvmStatic
    fun resolveRawClass(type: Type, index: Int): Class<*> {
        return if (type is ParameterizedType) {
            when (val arg = type.actualTypeArguments[index]) {
                is ParameterizedType -> arg.rawType as Class<*>
                is GenericArrayType -> arg.genericComponentType as Class<*>
                is TypeVariable<*> -> resolveRawClass(arg.bounds[0], 0)
                else -> arg as Class<*>
            }
        } else if (type is TypeVariable<*>) {
            resolveRawClass(type.bounds[0], 0)
        } else {
            type as Class<*>
        }
    }
}
