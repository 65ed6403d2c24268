package com.obvadex.ads.mediation.v2.network;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * A request queue of InfinitiesHttp's client: requests wait in T6zqwhxG (put waits while it is
 * full) until they are taken to be sent. The obfuscated names are the ones the callers use.
 */
public class aLvQGE {

    // The number of requests a queue holds
    public static int QuUk88Ju = Integer.MAX_VALUE;

    public final BlockingQueue<BaseRequest> T6zqwhxG = new LinkedBlockingQueue<>(QuUk88Ju);
}
