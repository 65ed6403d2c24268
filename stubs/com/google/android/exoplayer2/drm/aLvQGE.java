// Stand-in for ExoPlayer 2's DRM session event listener (obfuscated names), which can't be had here. Xw6rDY sends a DRM
// session's events to the listeners added to it; MoCLuCHt tells them the session's keys were restored, SzWa2aSt that the
// session was released, QoW0FpMa(error) that the session manager failed.
package com.google.android.exoplayer2.drm;

import java.util.concurrent.CopyOnWriteArrayList;

public interface aLvQGE {
    default void onDrmKeysRestored() {
    }

    default void onDrmSessionReleased() {
    }

    default void onDrmSessionManagerError(Exception error) {
    }

    final class Xw6rDY {
        private final CopyOnWriteArrayList<aLvQGE> listeners = new CopyOnWriteArrayList<>();

        public void addEventListener(aLvQGE listener) {
            listeners.add(listener);
        }

        public void MoCLuCHt() {
            // Listeners are called at once on the calling thread; ExoPlayer's EventDispatcher
            // posts each event to the Handler given with its listener.
            for (aLvQGE listener : listeners) {
                listener.onDrmKeysRestored();
            }
        }

        public void QoW0FpMa(Exception error) {
            for (aLvQGE listener : listeners) {
                listener.onDrmSessionManagerError(error);
            }
        }

        public void SzWa2aSt() {
            for (aLvQGE listener : listeners) {
                listener.onDrmSessionReleased();
            }
        }
    }
}
