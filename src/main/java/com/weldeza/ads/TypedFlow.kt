/*
 * Names ResumableFlow for a given element type, adding no members.
 */
package com.weldeza.ads

interface TypedFlow<T> : ResumableFlow<T>
