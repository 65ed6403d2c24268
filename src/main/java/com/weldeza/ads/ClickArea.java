/*
 * Holds six public mutable boolean flags named for regions of an ad layout, each true by default,
 * so a new instance has every flag set until a caller clears some.
 */
package com.weldeza.ads;

public class ClickArea {

    public boolean clickUpperContentArea = true;
    public boolean clickUpperNonContentArea = true;
    public boolean clickLowerContentArea = true;
    public boolean clickLowerNonContentArea = true;
    public boolean clickButtonArea = true;
    public boolean clickVideoArea = true;

    @Override
    public String toString() {
        // Lists every flag as name=value in a fixed order, for example
        // "ClickArea{clickUpperContentArea=true, ..., clickVideoArea=true}" for a fresh instance.
        return "ClickArea{"
                + "clickUpperContentArea="
                + clickUpperContentArea
                + ", clickUpperNonContentArea="
                + clickUpperNonContentArea
                + ", clickLowerContentArea="
                + clickLowerContentArea
                + ", clickLowerNonContentArea="
                + clickLowerNonContentArea
                + ", clickButtonArea="
                + clickButtonArea
                + ", clickVideoArea="
                + clickVideoArea
                + '}';
    }
}
