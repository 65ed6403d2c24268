package com.weldeza.ads

/**
 * Refines types for a module; Default leaves them as they are.
 */
interface TypeRefiner {
    object Default : TypeRefiner
}
