/*
 * A type that pairs an origin type with an enhancement; FlexibleTypeWithOrigin implements it for
 * flexible types.
 */
package com.app.walk.core.util

import com.weldeza.ads.KotlinTypeBase
import com.weldeza.ads.UnwrappedType

/**
 * A type that carries, beside itself (its origin), the enhanced type it stands for (Logger2.withOrigin /
 * enhancementOf).
 */
interface EnhancedType {
    fun getOrigin(): UnwrappedType

    fun getEnhancement(): KotlinTypeBase
}
