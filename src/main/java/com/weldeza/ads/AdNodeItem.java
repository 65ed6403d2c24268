/*
 * A mutable holder of one id string, null until assigned.
 */
package com.weldeza.ads;

/**
 * A child item of an AdNode, known by its id.
 */
public class AdNodeItem {
    public String id;
}
