package com.weldeza.ads

import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypePreparator

/**
 * A type checker made of a refiner and a type preparator (TypeContext.DEFAULT_CHECKER).
 */
class TypeCheckerImpl(
    @JvmField val typeRefiner: TypeRefiner,
    @JvmField val typePreparator: KotlinTypePreparator
) : TypeChecker
