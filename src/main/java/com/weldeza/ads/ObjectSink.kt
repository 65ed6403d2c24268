/*
 * Concrete Callback3 over nullable values that adds no members of its own.
 */
package com.weldeza.ads

class ObjectSink : Callback3<Any?>
