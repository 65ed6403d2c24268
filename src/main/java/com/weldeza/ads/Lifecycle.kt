package com.weldeza.ads

/**
 * The constructor of a type (KotlinTypeBase.getConstructor); two simple types with the same
 * constructor, nullability and arguments are equivalent (TypeEquivalence).
 */
interface Lifecycle
