package com.weldeza.ads

/**
 * Where Subscriber.collect delivers its results.
 */
interface Sink<T>
