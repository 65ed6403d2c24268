/*
 * Implements Listener2 for nullable Any values and declares no members itself.
 */
package com.weldeza.ads

class GenericFilter<T> : Listener2<Any?>
