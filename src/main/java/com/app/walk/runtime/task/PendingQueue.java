package com.app.walk.runtime.task;

import java.util.ArrayList;

/**
 * Items waiting their turn, first in first out; readers lock the list itself.
 */
public class PendingQueue {
    // The waiting items (a List)
    public final Object items = new ArrayList<Object>();
}
