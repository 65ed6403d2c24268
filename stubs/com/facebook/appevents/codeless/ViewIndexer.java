// Stand-in for the Facebook SDK (codeless events), which can't be had here. The indexer of an activity's views for the
// codeless event setup: MoCLuCHt is the deferred step that starts its indexing task (the stand-in keeps it), hEIhrqqe
// the one that sends a view tree; no tree is sent here.
package com.facebook.appevents.codeless;

import java.util.TimerTask;

public final class ViewIndexer {
    public TimerTask indexingTask;

    public static void MoCLuCHt(ViewIndexer indexer, TimerTask task) {
        indexer.indexingTask = task;
    }

    public static void hEIhrqqe(String tree, ViewIndexer indexer) {
    }
}
