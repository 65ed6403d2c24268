package com.weldeza.ads

import kotlin.reflect.jvm.internal.impl.descriptors.impl.aLvQGE

/**
 * The modules a module depends on: all of them in order, as a set, and the ones it directly
 * names as expected-by (ModuleDependencies).
 */
interface ModuleDependencySource {
    fun getModules(): List<aLvQGE>

    fun getDependencySet(): Set<aLvQGE>

    fun getDirectExpectedByDependencies(): List<aLvQGE>
}
