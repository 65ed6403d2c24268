package com.weldeza.ads;

/**
 * The data a player event carries, handed to ConsumerDispatch alongside the event; nothing is read from it.
 */
public interface EventPayload {
}
