/*
 * Mutable holder of an item list that starts empty, plus a count and a name; nothing here keeps
 * count equal to items.size().
 */
package com.weldeza.ads;

import java.util.ArrayList;
import java.util.List;

public class ItemHolder {
    public List<ItemEntry> items = new ArrayList();
    public int count;
    public String name;
}
