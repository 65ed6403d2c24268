package com.weldeza.ads

/**
 * A name as ScopeContributor.addFunctionNames collects it; nothing is called on it.
 */
interface NamedItem
