package com.weldeza.ads

/**
 * A lock's state while nobody waits for it: [locked] is LockState.LOCKED or LockState.UNLOCKED.
 */
class IdleState(@JvmField val locked: Any)
