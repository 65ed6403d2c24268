/*
 * It has one abstract method, so a lambda or method reference can implement it.
 */
package com.weldeza.ads;

/**
 * What a landing page refreshes once its content's layout weight changes (WeightAnimatorListener).
 */
public interface Refreshable {
    void refresh();
}
