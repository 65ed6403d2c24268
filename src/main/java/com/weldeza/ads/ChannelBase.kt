package com.weldeza.ads

/**
 * A channel as ChannelFactory creates it; T is the element type.
 */
interface ChannelBase<T>
