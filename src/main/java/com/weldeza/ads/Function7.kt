package com.weldeza.ads

/** A function that takes 7 arguments. */
public fun interface Function7<in P1, in P2, in P3, in P4, in P5, in P6, in P7, out R> : BaseFunction<R> {
    /** Returns the result of invoking the function. */
    public operator fun invoke(param1: P1, param2: P2, param3: P3, param4: P4, param5: P5, param6: P6, param7: P7): R
}
