package com.weldeza.ads;

/** One of the parts ServiceComponents hands out; nothing is called on it. */
public interface ServiceFetcher {
}
