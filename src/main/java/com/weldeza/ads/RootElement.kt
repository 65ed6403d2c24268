package com.weldeza.ads

/**
 * The root a DataSourceProvider hands out beside its scope; callers use it only as that type.
 */
interface RootElement
