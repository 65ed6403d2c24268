package com.weldeza.ads

/**
 * Base of the main-thread dispatchers; TimedDispatcher extends it.
 */
abstract class MainDispatcherBase
