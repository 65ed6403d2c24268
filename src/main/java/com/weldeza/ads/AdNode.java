/*
 * Contract for a node that reports its class, parent node and child items.
 */
package com.weldeza.ads;

public interface AdNode {

    Class<?> getNodeClass();
    AdNode getParentNode();
    AdNodeItem[] getChildNodes();

}
