/*
 * Empty abstract base over Guava's AbstractFuture; subclasses inherit all its completion behavior.
 */
package com.weldeza.ads;

import com.google.common.util.concurrent.AbstractFuture;

public abstract class AbstractAdFuture<V> extends AbstractFuture<V> {

}
