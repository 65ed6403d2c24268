/*
 * The map is a plain HashMap, so every read or write of paramsByPlacement has to happen while
 * holding lock.
 */
package com.sdk.walk.ads.core;

import java.util.HashMap;
import java.util.Map;

/**
 * The native ad params registered per placement (ServiceLocator's nativeViewRegistry); written and read under lock.
 */
public class NativeViewRegistry {
    public final Object lock = new Object();
    public final Map<String, NativeAdParams> paramsByPlacement = new HashMap<>();
}
