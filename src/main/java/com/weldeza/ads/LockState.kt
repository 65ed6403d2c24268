/*
 * Shared sentinels for lock results and states, plus idle states preset to locked or unlocked.
 */
package com.weldeza.ads

object LockState {
    val LOCK_FAIL = Sentinel("LOCK_FAIL")
    val UNLOCK_FAIL = Sentinel("UNLOCK_FAIL")
    val LOCKED = Sentinel("LOCKED")
    val UNLOCKED = Sentinel("UNLOCKED")

    val lockedState = IdleState(LOCKED)
    val unlockedState = IdleState(UNLOCKED)
}
