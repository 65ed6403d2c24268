/*
 * Combines several ScopeContributor instances into one by forwarding every call to each delegate
 * in list order. The add methods let each delegate append into the caller's collection. The get
 * methods concatenate the delegates' lists into a fresh list and keep duplicates.
 */
package com.weldeza.ads

import kotlin.reflect.jvm.internal.impl.descriptors.e9q9gT

class CompositeScope(inner: List<ScopeContributor>) :
    ScopeContributor {
    /**
     * Holds the given list itself, not a copy. With an empty list, every get returns an empty list
     * and the add calls change nothing.
     */
    val delegates: List<ScopeContributor> = inner
    override fun addFunctionNames(
        thisDescriptor: InterceptTarget,
        result: MutableList<NamedItem?>
    ) {
        for (directorContributor in delegates) {
            directorContributor.addFunctionNames(thisDescriptor, result)
        }
    }

    override fun getFunctionNames(thisDescriptor: InterceptTarget): List<MemberName?> {
        // Example: delegates returning [a] and [a, b] yield [a, a, b].
        val result: MutableList<MemberName?> = ArrayList()
        for (directorContributor in delegates) {
            result.addAll(directorContributor.getFunctionNames(thisDescriptor))
        }
        return result
    }

    override fun addFunctionConflicts(
        thisDescriptor: InterceptTarget,
        name: MemberName,
        result: MutableCollection<e9q9gT?>
    ) {
        for (directorContributor in delegates) {
            directorContributor.addFunctionConflicts(thisDescriptor, name, result)
        }
    }

    override fun getPropertyNames(thisDescriptor: InterceptTarget): List<MemberName?> {
        val result: MutableList<MemberName?> = ArrayList()
        for (directorContributor in delegates) {
            result.addAll(directorContributor.getPropertyNames(thisDescriptor))
        }
        return result
    }

    override fun addPropertyConflicts(
        thisDescriptor: InterceptTarget,
        name: MemberName,
        result: MutableCollection<e9q9gT?>
    ) {
        for (directorContributor in delegates) {
            directorContributor.addPropertyConflicts(thisDescriptor, name, result)
        }
    }

}
