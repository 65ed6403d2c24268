package com.weldeza.ads;

import com.app.walk.core.common.WebContent;

import java.util.HashMap;
import java.util.Map;

/**
 * The web pages opened for one owner, by address (TaskRunnable kind 25 opens and adds them). An
 * empty address is kept mapped to null.
 */
public class PageMapHolder {
    public final Map<String, WebContent> pages = new HashMap<>();
}
