/*
 * A plain holder: type, intValue and stringValue are public, while rawValue is private and set
 * only through setRawValue; unset fields stay 0 or null.
 */
package com.weldeza.ads;

/**
 * A stage's prop value by its type (AdSlotEntry.toPropValue): 1 an integer, 2 a string, 4 JSON
 * kept raw; an integer that does not parse is kept raw too.
 */
public class PropValue {
    public int type;

    public int intValue;

    public String stringValue;

    private String rawValue;

    public void setRawValue(String rawValue) {
        this.rawValue = rawValue;
    }
}
