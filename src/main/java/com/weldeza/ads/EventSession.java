/*
 * A plain mutable holder for one playing video's report context; nothing here checks or sets its
 * fields.
 */
package com.weldeza.ads;

/**
 * A video's report session (EventReporter.sessions, keyed by the player's info): the player's config, the ad, the
 * scene it plays in and how it was entered.
 */
public class EventSession {
    public com.bykv.vk.openvk.component.video.api.c.c player;
    public AdModel model;
    public int scene;
    public int entryType;
}
