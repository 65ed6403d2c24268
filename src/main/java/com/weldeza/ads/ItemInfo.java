/*
 * Plain holder for a name, description and count; the int constructor leaves all three at their
 * defaults, null and zero.
 */
package com.weldeza.ads;

public class ItemInfo {
    public int count;
    public String name;
    public String description;

    public String getName() {
        return name;
    }

    public ItemInfo(String name, String description, int count) {
        this.name = name;
        this.description = description;
        this.count = count;
    }

    public ItemInfo(int value) {
    }
}
