// Stand-in for MPAndroidChart's LineData (com.github.PhilJay:MPAndroidChart is not served on
// Maven Central); only what the app's code uses.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/** The data sets a LineChart draws. */
public class LineData {
    private final List<ILineDataSet> dataSets = new ArrayList<>();

    public LineData(ILineDataSet... sets) {
        if (sets != null) {
            for (ILineDataSet set : sets) {
                if (set != null) {
                    dataSets.add(set);
                }
            }
        }
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public ILineDataSet getDataSetByIndex(int index) {
        return index < 0 || index >= dataSets.size() ? null : dataSets.get(index);
    }

    /** The set holding this entry (the same object), or null. */
    public ILineDataSet getDataSetForEntry(Entry entry) {
        for (ILineDataSet set : dataSets) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                // Matches by identity; MPAndroidChart compares by value (equalTo), so an equal but
                // distinct entry gives null here.
                if (set.getEntryForIndex(i) == entry) {
                    return set;
                }
            }
        }
        return null;
    }
}
