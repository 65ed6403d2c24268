package com.weldeza.ads;

/**
 * Where a player event came from, handed to ConsumerDispatch alongside the event; nothing is read from it.
 */
public interface EventSource {
}
