package com.weldeza.ads

/**
 * One of the items ItemRepository.loadItems gives back for a class name.
 */
interface ScopeProvider
