/*
 * Empty abstract base whose subclasses become PendingTask implementations.
 */
package com.weldeza.ads;

public abstract class AbstractListenerBase implements PendingTask {
}
