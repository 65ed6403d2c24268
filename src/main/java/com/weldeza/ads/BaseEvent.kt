/*
 * Declares the annotations every carrier returns and periodInfos, whose default getter builds a
 * new empty SparseArray on each read, so anything put into that default is lost.
 */
package com.weldeza.ads

import android.util.SparseArray

/**
 * Something that carries annotations; a Kotlin type is one (KotlinTypeBase), and ScopeWrapper
 * forwards them to its delegate.
 */
interface BaseEvent {
    fun getAnnotations(): Annotations

    /**
     * The period infos of the events raised, keyed by event flag (DispatchAction kind 11 hands a listener those of
     * the flags it is told); empty for a carrier that keeps none.
     */
    val periodInfos: SparseArray<PlayerEventListener.PeriodInfo>
        get() = SparseArray()
}
