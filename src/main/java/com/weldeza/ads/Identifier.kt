package com.weldeza.ads

/**
 * A name that ItemRepository.filterItems hands to its callback, one at a time.
 */
interface Identifier
