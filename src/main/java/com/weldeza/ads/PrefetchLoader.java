package com.weldeza.ads;

/**
 * The Chartboost SDK's network loader that PrefetchStateMachine is handed for its prefetch requests; it calls
 * nothing on it.
 */
public class PrefetchLoader {
}
