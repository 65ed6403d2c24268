package com.weldeza.ads

/**
 * A one-argument function, as ClassMemberScope.getClasses takes its name filter.
 */
interface UnaryFunction<P, R>
