package com.weldeza.ads

/**
 * The step Subscriber.collect runs on each value: it takes the value and the continuation that
 * receives the result, and gives back what it produced.
 */
interface Transform<P, C, R>
