package com.weldeza.ads

/**
 * A one-parameter function type: takes a P1 and returns R (ErrorHandler2 is one, taking a Throwable).
 */
interface Function1Like<in P1, out R> : BaseFunction<R>
