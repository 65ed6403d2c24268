/*
 * Arguments travel as one untyped array and the result as Any?, so call's signature gives no type
 * safety itself; parameterTypes and returnType describe what is expected.
 */
package com.weldeza.ads

import java.lang.reflect.Member
import java.lang.reflect.Type

/**
 * Calls a declaration reflectively with the given arguments; tells the declaration's return type, parameter types
 * and the member it calls (null when there is none). VoidCallable is the caller of what can't be called.
 */
interface ReflectionCaller {
    fun call(args: Array<*>): Any?

    val returnType: Type

    val parameterTypes: List<Type>

    val member: Member?
}
