/*
 * Holds requests waiting to be sent in a first-in, first-out blocking queue.
 */
package com.obvadex.ads.mediation.v2.network;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * A request queue of InfinitiesHttp's client: requests wait in requests (put waits while it is full) until they
 * are taken to be sent.
 */
public class RequestQueue {

    // The number of requests a queue holds
    public static int capacity = Integer.MAX_VALUE;

    /**
     * capacity is read each time a queue is created, so changing it affects only queues made
     * afterwards.
     */
    public final BlockingQueue<BaseRequest> requests = new LinkedBlockingQueue<>(capacity);
}
