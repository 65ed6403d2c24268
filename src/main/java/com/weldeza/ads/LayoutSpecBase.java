/*
 * An immutable base for layout measures: the constructor copies its eight arguments into final
 * public fields, and each subclass supplies the two computed sizes.
 */
package com.weldeza.ads;

/**
 * Fixed layout measures (a flag and seven numbers, kept as given; no caller reads them back); a subclass
 * gives the item size for a button count and the spacing between items.
 */
public abstract class LayoutSpecBase {
    public final boolean flag;
    public final int value1;
    public final int value2;
    public final int value3;
    public final int value4;
    public final int value5;
    public final int value6;
    public final int value7;

    /**
     * Arguments are stored in order and unchecked, so a zero or negative measure is kept as given.
     */
    public LayoutSpecBase(boolean flag, int value1, int value2, int value3, int value4, int value5,
                          int value6, int value7) {
        this.flag = flag;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
        this.value7 = value7;
    }

    public abstract int getItemSize(int buttonCount);

    public abstract int getSpacing();
}
