package com.weldeza.ads

/**
 * What a LoadStrategy builds from the whole strategy list (LoadStrategy.createDispatcher).
 */
interface Dispatcher
