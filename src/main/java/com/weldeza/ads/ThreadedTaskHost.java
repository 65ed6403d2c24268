/*
 * Keeps a subclass's fixed start value and threaded flag together with a growing list of entries.
 * Each addEntry call appends one immutable Entry in call order. Entries are neither checked nor
 * deduplicated, so the same id can appear twice and from may exceed to.
 */
package com.weldeza.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Base of the small task tables (ImmediateTask, PolicyTask): a subclass passes its start value and whether it runs
 * threaded to the constructor, and registers its entries in {@link #setup()} through {@link #addEntry}.
 */
public abstract class ThreadedTaskHost {

    /** One registered entry: its id and the two values given with it. */
    public static final class Entry {
        public final int id;
        public final int from;
        public final int to;

        Entry(int id, int from, int to) {
            this.id = id;
            this.from = from;
            this.to = to;
        }
    }

    public final int start;
    public final boolean threaded;
    private final List<Entry> entries = new ArrayList<>();

    protected ThreadedTaskHost(int start, boolean threaded) {
        this.start = start;
        this.threaded = threaded;
    }

    /** Registers this host's entries. */
    public abstract void setup();

    public void addEntry(int id, int from, int to) {
        entries.add(new Entry(id, from, to));
    }

    /** The entries registered so far, in the order they were added. */
    public List<Entry> getEntries() {
        // A read-only view, not a copy: entries added after this call still show up in a list
        // returned earlier, and trying to modify it throws.
        return Collections.unmodifiableList(entries);
    }
}
