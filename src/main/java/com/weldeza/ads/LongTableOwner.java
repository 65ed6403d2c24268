package com.weldeza.ads;

/**
 * The owner a LongTable is made for; the signal collectors make theirs with none.
 */
public interface LongTableOwner {
}
