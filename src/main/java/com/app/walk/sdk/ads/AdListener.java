package com.app.walk.sdk.ads;

/**
 * The app's listener of a survey network's start-up (PollfishAdapter hands it to its Pollfish listener). Its callers
 * call none of its events.
 */
public interface AdListener {
}
