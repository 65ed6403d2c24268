/*
 * Adds to the inherited event queue a preload config, which stays null until assigned, and a
 * handler created together with the session.
 */
package com.weldeza.ads;

/**
 * A tracking session (LogReporter's): its queued events, its preload setting and the handler it is told through.
 */
public class TrackSession extends EventQueue {
    public PreloadConfig config;
    public final EventHandler handler = new EventHandler();
}
