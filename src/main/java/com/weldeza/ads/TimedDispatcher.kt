package com.weldeza.ads

// Timeout handling comes from the default implementation in DelaySupport.
abstract class TimedDispatcher : MainDispatcherBase(), DelaySupport
