/*
 * Passes tracker callbacks to two places: a TrackSession and the global event store from
 * TrackingCenter.
 */
package com.weldeza.ads;

import java.nio.charset.StandardCharsets;

/**
 * Passes tracking state, events and listeners to the session and the event store.
 */
public class LogReporter extends PlayableTrackerBase {

    public TrackSession session = new TrackSession();

    @Override
    public void onStateChanged(PreloadConfig config) {
        session.config = config;
        ((EventHandler) session.handler).dispatch(1);
    }

    @Override
    public void reportEvent(String event) {
        EventStore store = (EventStore) TrackingCenter.getInstance().eventStore;
        if (event != null && !event.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            // XOR-decode the message prefix
            byte[] data = {};
            byte[] key = {-116, -7};
            int keyIndex = 0;
            for (int i = 0; i < 15; i++) {
                if (keyIndex >= 2) {
                    keyIndex = 0;
                }
                data[i] ^= key[keyIndex];
                keyIndex++;
            }
            store.logMessage(builder.append(new String(data, StandardCharsets.UTF_8)).append(event).toString());
            // The parse and the add happen under the store's write lock, and only records whose
            // type equals SUPPORTED_TYPE are kept; onRecordsChanged runs only after an add.
            store.lock.writeLock().lock();
            EventRecord record = new EventRecord();
            record.parse(event);
            if (EventRecord.SUPPORTED_TYPE.equals(record.type.getValue())) {
                store.records.add(record);
                store.onRecordsChanged();
            }
            store.lock.writeLock().unlock();
        }
    }

    @Override
    public void onEventAdded(TrackEvent event) {
        EventQueue queue = session;
        queue.lock.writeLock().lock();
        queue.events.add(event);
        queue.lock.writeLock().unlock();
    }

    /**
     * Passes 0 to the tracker base constructor.
     */
    public LogReporter() {
        super(0);
    }
}
