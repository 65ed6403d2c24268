package com.weldeza.ads

/**
 * A source of values; DisposableSource adds the disposable it exposes.
 */
interface Source2
