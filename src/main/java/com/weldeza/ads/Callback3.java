package com.weldeza.ads;

public interface Callback3<T> {

    /**
     * Hands each value to the listener in turn; the continuation is resumed when the values are done (or the
     * completion marker is returned at once). A Callback3 that declares no collect of its own (EmptyCallback,
     * ObjectSink, ...) has no values: it completes at once.
     */
    default Object collect(Listener2<? super T> listener, Continuation2<?> continuation) {
        return UnitMarker.INSTANCE;
    }
}
