package com.weldeza.ads

/**
 * The one shared value SingletonProvider hands out; callers use only the instance itself.
 */
object ProvidedValue
