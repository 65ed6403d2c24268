/*
 * Interface with no members that carries two type parameters, P and Q.
 */
package com.weldeza.ads

interface PairMarker<P, Q>
