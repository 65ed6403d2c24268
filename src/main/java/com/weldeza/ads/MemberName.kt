package com.weldeza.ads

/**
 * The name of a function or property, as scope contributors list them (CompositeScope) and
 * members carry it (Owner); compared by equality.
 */
interface MemberName
