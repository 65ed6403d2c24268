package com.weldeza.ads

/**
 * Base of the list helpers (ListOps); it adds no members.
 */
open class ListBase
