/*
 * Holds a nullable statsListener. Both callbacks give a start time, an end time and a hit code, so
 * the serving time is endTime minus startTime; for example, 1200 and 1450 give 250.
 */
package com.weldeza.ads;

/**
 * What an ad's web page reports to (a landing page controller holds one for its page): its stats listener hears how
 * long each of the page's HTML and script requests took to be served, and whether from the cache (hit 1) or not (2).
 */
public class AdWebListener {
    public StatsListener statsListener;

    public interface StatsListener {
        void onHtmlIntercepted(String url, long startTime, long endTime, int hitWhere);

        void onJsIntercepted(String url, long startTime, long endTime, int hitWhere);
    }
}
