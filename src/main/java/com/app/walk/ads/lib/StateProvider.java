package com.app.walk.ads.lib;

/**
 * The app-wide state configuration held in app.ads.AppHolder.config; callers read no member of it.
 */
public class StateProvider {
}
