/*
 * Every callback is a default no-op, so a new callback added here leaves existing listeners
 * compiling. The three nested classes are empty final types that serve only as parameter types. Of
 * the callbacks shown, only onBandwidthEstimate carries data: load time in milliseconds, bytes
 * loaded and a bit-rate estimate.
 */
package com.weldeza.ads;

/**
 * Listener of a player's analytics events: each event is sent to every registered listener by an
 * invoker (CallbackInvoker, EventInvoker, LifecycleAction, ActionInvoker) that calls the matching
 * callback. Every callback has an empty default body, so a listener overrides only what it handles.
 */
public interface VideoPlayer {

    /** When an event happened, handed to the invokers that report it. */
    final class EventTime {
    }

    /** The event's details, handed to the invokers that report it. */
    final class EventInfo {
    }

    /** The player the event came from, handed to the invokers that report it. */
    final class PlayerConfig {
    }

    default void onPlayerEvent13() {
    }

    /** A bandwidth estimate (event 1006): the load time, the bytes loaded and the estimated bit rate (QueuedEvent). */
    default void onBandwidthEstimate(EventTime eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate) {
    }

    default void onPlayerEvent14() {
    }

    default void onPlayerEvent15() {
    }

    default void onPlayerEvent61() {
    }

    /**
     * The enable, disable and format callbacks take no arguments, so a listener learns only that
     * the event happened and gets none of its details.
     */
    default void onVideoEnabled() {
    }

    default void onAudioEnabled() {
    }

    default void onVideoDisabled() {
    }

    default void onAudioDisabled() {
    }

    default void onDecoderEnabled() {
    }

    default void onDecoderDisabled() {
    }

    default void onVideoFormatChanged() {
    }

    default void onVideoInputFormatChanged() {
    }

    default void onAudioFormatChanged() {
    }

    default void onAudioInputFormatChanged() {
    }

    /** Called after the callbacks of one event, as the event's last step. */
    default void finishEvent() {
    }
}
