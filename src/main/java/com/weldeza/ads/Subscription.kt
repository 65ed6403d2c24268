package com.weldeza.ads

/**
 * One argument of a type (the list KotlinTypeBase.getArguments returns), also what a
 * substitution maps a constructor to (MapBackedLookup).
 */
interface Subscription
