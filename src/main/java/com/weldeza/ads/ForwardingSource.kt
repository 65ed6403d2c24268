package com.weldeza.ads

import okio.Timeout
import okio.lBn6La

public abstract class ForwardingSource(public val delegate: lBn6La) : lBn6La {

    /**
     * Returns the delegate's own timeout object rather than a separate one.
     */
    override fun timeout(): Timeout = delegate.timeout()

    override fun toString(): String = "${javaClass.simpleName}($delegate)"
}
