/*
 * Supplies graph-search neighbours for a class node. Each supertype's declaration is unwrapped to
 * its original descriptor and, when that is a ClassDescriptorModel, handed to the customizer's
 * QmHjeejl. Every non-null LazyJavaClassDescriptor returned becomes a neighbour, and all other
 * supertypes are skipped.
 */
package com.weldeza.ads

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor

/**
 * Maps the supertypes of a class to their Java analogues for graph traversal.
 */
class JvmBuiltInSupertypes<N>(@JvmField val customizer: JvmBuiltInsCustomizer) : GraphSearch.Neighbors<N> {
    override fun getNeighbors(current: N): Iterable<N> {
        // The node is cast to ClassDescriptorModel, so a node of any other type throws
        // ClassCastException.
        val supertypes = (current as ClassDescriptorModel).typeConstructor.supertypes
        val list = ArrayList<LazyJavaClassDescriptor>()
        for (type in supertypes) {
            val classifier = type.constructor.declarationDescriptor
            val original = classifier?.original
            val classDescriptor = original as? ClassDescriptorModel
            var descriptor: LazyJavaClassDescriptor? = null
            if (classDescriptor != null) {
                descriptor = customizer.QmHjeejl(classDescriptor)
            }
            if (descriptor == null) {
                continue
            }
            list.add(descriptor)
        }
        // The list holds only LazyJavaClassDescriptor values, so this unchecked cast relies on N
        // admitting them.
        @Suppress("UNCHECKED_CAST")
        return list as Iterable<N>
    }
}
