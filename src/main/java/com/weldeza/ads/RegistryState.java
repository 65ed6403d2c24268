package com.weldeza.ads;

/**
 * The state SharedState2 keeps beside its map and lock in mode 1 (the limiter RuntimeState makes): the task
 * dispatcher whose pending reports DispatchTask looks up and sends.
 */
public class RegistryState extends TaskDispatcher {
}
