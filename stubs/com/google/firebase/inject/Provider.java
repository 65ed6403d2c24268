// Stand-in for Firebase's component injection, which can't be had here. Gives a component once it is available.
package com.google.firebase.inject;

public interface Provider<T> {
    T get();
}
