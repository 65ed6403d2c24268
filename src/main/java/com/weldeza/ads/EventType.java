/*
 * An enum with one constant, so every event has the same type.
 */
package com.weldeza.ads;

/**
 * An event's type; DefaultConfig holds the shared default.
 */
public enum EventType {
    DEFAULT
}
