package com.weldeza.ads

/**
 * Lock for mutual exclusion.
 */
interface Lock2 {
    /**
     * Acquires the lock.
     */
    fun lock()

    /**
     * Releases the lock.
     */
    fun unlock()

    companion object {
        // Zero, exposed as the lock's starting state value.
        const val INITIAL_STATE = 0
    }
}
