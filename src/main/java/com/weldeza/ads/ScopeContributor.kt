/*
 * Hooks for adding synthetic functions and properties to a class's scope. The add methods fill the
 * caller's result collection rather than returning one; the get methods return the names for
 * thisDescriptor.
 */
package com.weldeza.ads

import kotlin.reflect.jvm.internal.impl.descriptors.e9q9gT

/**
 * Adds synthetic members to a class scope: the names of the functions and properties it
 * contributes, and the members that clash with them by name. CompositeScope combines several.
 */
interface ScopeContributor {
    fun addFunctionNames(thisDescriptor: InterceptTarget, result: MutableList<NamedItem?>)

    fun getFunctionNames(thisDescriptor: InterceptTarget): List<MemberName?>

    fun addFunctionConflicts(thisDescriptor: InterceptTarget, name: MemberName, result: MutableCollection<e9q9gT?>)

    fun getPropertyNames(thisDescriptor: InterceptTarget): List<MemberName?>

    fun addPropertyConflicts(thisDescriptor: InterceptTarget, name: MemberName, result: MutableCollection<e9q9gT?>)
}
