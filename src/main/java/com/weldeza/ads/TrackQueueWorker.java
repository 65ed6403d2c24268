/*
 * Drains the tracker's queue while its initialized flag stays true, handing each item to a
 * TrackHandler on the shared worker executor and sleeping 307 ms whenever nothing is available.
 */
package com.weldeza.ads;

import walk.webview.walksaturn.utils.tracker.TrackBootstrap;
import walk.webview.walksaturn.utils.tracker.TrackHandler;
import walk.webview.walksaturn.utils.tracker.TrackTaskQueue;

public class TrackQueueWorker implements Runnable{

    public final TrackBootstrap tracker;
   
    public TrackQueueWorker(TrackBootstrap tracker) {
        this.tracker = tracker;
       
    }
    @Override
    public void run() {
        // The tracker is read through its TrackTaskQueue type, so that type's queue and
        // initialized fields drive the loop.
        TrackTaskQueue trackTaskQueue=tracker;
        while (trackTaskQueue.initialized.get()) {
				if (trackTaskQueue.queue.isEmpty()) {
					ThreadUtils2.sleepQuietly(307L);
					continue;
				} else {
					TrackTaskQueue.TrackItem item = (TrackTaskQueue.TrackItem) trackTaskQueue.queue.poll();
					// A null from poll is handled like an empty queue, with the same pause before
					// the next check.
					if (item == null) {
						ThreadUtils2.sleepQuietly(307L);
						continue;
					} else {
						TrackHandler handler = new TrackHandler(item);
						ExecutorHolder2.workerExecutor.execute(handler);
					}
				}
        }
    }
    
}
