package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

/**
 * Stand-in for MPAndroidChart's ILineDataSet: a data set's entries by index.
 */
public interface ILineDataSet {

    int getEntryCount();

    Entry getEntryForIndex(int index);
}
