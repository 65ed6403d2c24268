/*
 * Type checker that also exposes its base refiner and overriding helper. The default checker pairs
 * the default refiner and preparator.
 */
package com.weldeza.ads

import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypePreparator

interface TypeContext : TypeChecker {

	fun getBaseType(): TypeRefiner
	fun getOverridingUtil(): OverridingUtil

	companion object {
		val DEFAULT_CHECKER: TypeCheckerImpl = TypeCheckerImpl(TypeRefiner.Default, KotlinTypePreparator.Default)
	}
}
