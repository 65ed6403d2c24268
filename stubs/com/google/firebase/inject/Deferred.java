// Stand-in for Firebase's component injection, which can't be had here. A component that may become available later;
// its handler is given the component's provider then.
package com.google.firebase.inject;

public interface Deferred<T> {
    interface DeferredHandler<T> {
        void handle(Provider<T> provider);
    }
}
