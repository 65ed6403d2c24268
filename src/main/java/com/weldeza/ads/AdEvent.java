/*
 * Carries an ad event's data in loosely typed Object fields, and each constructor fills a
 * different subset of them. Readers cast storage and guard to String, so those fields have to hold
 * strings or stay null.
 */
package com.weldeza.ads;

/**
 * The payload of a reward video ad event (AdEventListener3's callbacks): storage holds the placement id the event is
 * about, guard the error message of a failed show, lock an int code of the event. AdInfoConverter.convertModel (and
 * AdHelper2.convertModel) turn it into the AdError3 the app's callback gets.
 */
public class AdEvent {
    public Object storage;
    public Object lock;
    public Object guard;

    /** An event logged about a native ad's request (EventLogger): its name, storage the request's slot id. */
    public String name;

    public AdEvent() {
    }

    /** An event of the ad SDK with the code (the mediation key, 3, for RewardedVideoBridge's events). */
    public AdEvent(int code) {
        // Autoboxes the code into lock, which is typed Object, so readers get an Integer back;
        // storage and guard stay null.
        this.lock = code;
    }

    public AdEvent(RequestHolder holder, String name) {
        // The holder's label goes into storage, where readers look for the slot id; lock and guard
        // stay null.
        this.storage = holder.label;
        this.name = name;
    }
}
