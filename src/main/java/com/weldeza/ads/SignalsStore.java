/*
 * A plain HashMap with no locking; putting an id again overwrites its earlier slot.
 */
package com.weldeza.ads;

import java.util.HashMap;
import java.util.Map;

/**
 * SignalsCollector's slots by ad unit id; a unit asked again replaces its slot.
 */
public class SignalsStore {
    public final Map<String, QuerySlot> slots = new HashMap<>();
}
