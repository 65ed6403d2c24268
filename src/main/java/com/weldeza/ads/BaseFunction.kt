package com.weldeza.ads

/**
 * Root of the tree's function types (Function7, Function9Like, Function12, ArityFunction ...): a value
 * that can be invoked and returns R. The arity-specific interfaces declare their own invoke.
 */
interface BaseFunction<out R>
