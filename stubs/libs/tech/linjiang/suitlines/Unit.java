package tech.linjiang.suitlines;

/**
 * Stand-in for SuitLines' Unit: one point, its value and x label.
 */
public class Unit {

    private final float mValue;
    private final String mXValue;

    public Unit(float value, String xValue) {
        mValue = value;
        mXValue = xValue;
    }

    public float getValue() {
        return mValue;
    }

    public String getXValue() {
        return mXValue;
    }
}
