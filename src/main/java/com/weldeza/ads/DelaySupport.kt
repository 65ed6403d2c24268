package com.weldeza.ads

/**
 * Delay and timeout support that TimedDispatcher takes on together with MainDispatcherBase.
 */
interface DelaySupport
