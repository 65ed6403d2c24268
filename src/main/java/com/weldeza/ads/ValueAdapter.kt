package com.weldeza.ads

/**
 * Adapter for values of type [T]; implementations name the value type (e.g. LongTypeAdapter). No members.
 */
interface ValueAdapter<T>
