/*
 * Reflection caller that rejects every call with UnsupportedOperationException. It still answers
 * type queries, reporting a void return type, no parameter types and a null member.
 */
package com.weldeza.ads

import java.lang.reflect.Member
import java.lang.reflect.Type

/**
 * Caller for declarations that cannot be invoked reflectively.
 */
object VoidCallable : ReflectionCaller {
    override fun call(args: Array<*>): Any? {
        throw UnsupportedOperationException("call/callBy are not supported for this declaration.")
    }

    override val returnType: Type
        get() = Void.TYPE

    override val parameterTypes: List<Type>
        get() = emptyList()

    override val member: Member?
        get() = null
}
