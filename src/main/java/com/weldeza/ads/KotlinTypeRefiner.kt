package com.weldeza.ads

/**
 * What KotlinTypeBase.refine is given to refine a type with.
 */
interface KotlinTypeRefiner
