package com.weldeza.ads

/**
 * Marks the classes that stand for a Kotlin type (KotlinTypeBase and its kinds).
 */
interface KotlinTypeMarker
