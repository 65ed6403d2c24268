/*
 * Listener2 implementation over Any? that adds no members of its own.
 */
package com.weldeza.ads

class NullSink : Listener2<Any?>
