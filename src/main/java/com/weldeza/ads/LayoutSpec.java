/*
 * Fixed layout dimensions passed to LayoutSpecBase; item size drops from 156 to 155 above eight
 * buttons, and spacing is 10.
 */
package com.weldeza.ads;

public final class LayoutSpec extends LayoutSpecBase {
    public LayoutSpec() {
        super(false, 1558, 620, 22, 22, 36, -1, 62);
    }

    @Override
    public int getItemSize(int buttonCount) {
        return buttonCount <= 8 ? 156 : 155;
    }

    @Override
    public int getSpacing() {
        return 10;
    }
}
