package com.weldeza.ads;

/**
 * Navigates a landing web page; click listeners are built with it.
 */
public class WebNavigator {
}
