package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's YAxis: an AxisBase (limit lines and bounds are kept there).
 */
public class YAxis extends AxisBase {
}
