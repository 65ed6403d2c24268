/*
 * Holds one shared java.util.logging Logger named okio.Okio, created when the object first
 * initializes.
 */
package com.weldeza.ads

import java.util.logging.Logger

object OkioLogHolder {
    @JvmField
    val LOGGER: Logger = Logger.getLogger("okio.Okio")
}
