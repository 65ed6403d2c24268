/*
 * Plain data holder; all four public string fields start out null.
 */
package com.sdk.walk.core.lib;

/**
 * A page event for TrackEventUtil: its name, the page it happened on, and what it carries.
 */
public class PageEvent {
    public String name;
    public String page;
    public String content;
    public String value;
}
