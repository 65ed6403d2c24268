package com.weldeza.ads

/**
 * The constructor of a type (KotlinTypeBase.getConstructor); two simple types with the same
 * constructor, nullability and arguments are equivalent (TypeEquivalence).
 */
interface Lifecycle {
    /** The class or type parameter this constructor stands for; null for a constructor that declares nothing. */
    fun getDeclarationDescriptor(): com.app.walk.core.util.NamedDescriptor? = null
}
