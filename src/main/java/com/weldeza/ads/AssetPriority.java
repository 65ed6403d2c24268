/*
 * Holds a two-level priority as boxed Integers fixed at construction and orders such pairs by the
 * first level, then the second.
 */
package com.weldeza.ads;

import androidx.annotation.NonNull;

public class AssetPriority implements Comparable {
    public final Integer firstPriority;
    public final Integer secondPriority;

    public AssetPriority(int i, int i2) {
        this.firstPriority = Integer.valueOf(i);
        this.secondPriority = Integer.valueOf(i2);
    }

    /**
     * Sorts ascending, first by firstPriority and then by secondPriority: (1,5) comes before
     * (2,0), and (1,3) before (1,5). Any argument that is not an AssetPriority, including null,
     * returns -1, so this instance ranks first.
     */
    @Override
    public int compareTo(Object obj) {
        if (obj instanceof AssetPriority) {
            AssetPriority assetPriority = (AssetPriority) obj;
            int iCompareTo = this.firstPriority.compareTo(assetPriority.firstPriority);
            return iCompareTo == 0 ? this.secondPriority.compareTo(assetPriority.secondPriority) : iCompareTo;
        }
        return -1;
    }

    @Override
    @NonNull
    public String toString() {
        StringBuilder sb = LogText.newBuilder("AssetPriority{firstPriority=");
        sb.append(this.firstPriority);
        sb.append(", secondPriority=");
        sb.append(this.secondPriority);
        sb.append('}');
        return sb.toString();
    }
}
