/*
 * Orders OrderedItem objects by ascending order field; the catalog given to the constructor is not
 * kept.
 */
package com.weldeza.ads;

import java.util.Comparator;

public class ItemOrderComparator implements Comparator {
    public ItemOrderComparator(ItemCatalog catalog) {
    }

    @Override
    public int compare(Object o1, Object o2) {
        OrderedItem first = (OrderedItem) o1;
        OrderedItem second = (OrderedItem) o2;
        // For orders 3 and 5 this gives -2, so the item with order 3 sorts first.
        return first.order - second.order;
    }
}
