package com.weldeza.ads

/**
 * A named marker compared by identity (SelectionState's markers): the tree's Sentinel.
 */
typealias TokenSymbol = Sentinel
