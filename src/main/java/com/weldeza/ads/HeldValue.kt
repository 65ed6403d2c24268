package com.weldeza.ads

/**
 * A Holder of one value (SetSentinels' marked null and true); told apart from the value itself by its type and from
 * other holders by identity.
 */
class HeldValue(@JvmField val value: Any?) : Holder

/**
 * Holder(value) makes a HeldValue: Holder stays the interface that its kinds implement.
 */
fun Holder(value: Any?): Holder = HeldValue(value)
