/*
 * Source base class that forwards timeout() to its wrapped delegate and names itself after it in
 * toString.
 */
package com.weldeza.ads

import okio.Timeout
import okio.Source

public abstract class ForwardingSource(public val delegate: Source) : Source {

    override fun timeout(): Timeout = delegate.timeout()

    override fun toString(): String = "${javaClass.simpleName}($delegate)"
}
