package com.weldeza.ads;

/**
 * The Chartboost SDK's disk cache of ad assets, handed to PrefetchStateMachine and looked up by ServiceFactory's
 * injector; the callers call nothing on it.
 */
public class CacheStore {
}
