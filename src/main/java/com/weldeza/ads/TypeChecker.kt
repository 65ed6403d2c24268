package com.weldeza.ads

/**
 * Checks types against each other; TypeContext is one. Declares nothing itself.
 */
interface TypeChecker
