package com.weldeza.ads;

/**
 * Listens to an express ad's view (ExpressAdController hands it to the ad's view holder).
 */
public interface AdListener {
}
