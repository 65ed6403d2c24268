package com.weldeza.ads;

/** Listens to an ad's events; the endcard player is handed it and hands it on with its video events. */
public interface AdEventListener {
}
