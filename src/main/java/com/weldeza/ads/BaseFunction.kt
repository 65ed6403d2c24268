package com.weldeza.ads

/**
 * Represents a value of a functional type, such as a lambda, an anonymous function or a function reference.
 *
 * @param R return type of the function.
 */
interface BaseFunction<out R>
