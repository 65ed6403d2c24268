/*
 * Declares a function type with eight parameter type slots and result R, adding no methods.
 */
package com.weldeza.ads

interface Function9Like<P1, P2, P3, P4, P5, P6, P7, P8, R> : BaseFunction<R>
