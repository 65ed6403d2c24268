package com.weldeza.ads

/**
 * Something that carries annotations; a Kotlin type is one (KotlinTypeBase), and ScopeWrapper
 * forwards them to its delegate.
 */
interface BaseEvent {
    fun getAnnotations(): Annotations
}
