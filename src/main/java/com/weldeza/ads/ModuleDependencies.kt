/*
 * Holds module dependency data and serves it through the ModuleDependencySource getters for
 * modules, dependency set and direct expected-by dependencies.
 */
package com.weldeza.ads

import kotlin.reflect.jvm.internal.impl.descriptors.impl.aLvQGE

class ModuleDependencies(@JvmField val modules: List<aLvQGE>, @JvmField val dependencySet: Set<aLvQGE>, @JvmField val directExpectedByDependencies: List<aLvQGE>, allExpectedByDependencies: Set<aLvQGE>) : ModuleDependencySource {
    /**
     * Each getter returns the stored collection itself.
     */
    override fun getDirectExpectedByDependencies(): List<aLvQGE> = directExpectedByDependencies
    override fun getDependencySet(): Set<aLvQGE> = dependencySet
    override fun getModules(): List<aLvQGE> = modules
}
