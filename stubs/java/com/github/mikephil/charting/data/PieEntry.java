// Replacement for MPAndroidChart's PieEntry (not served here): one slice's value (the label is not drawn).
package com.github.mikephil.charting.data;

public class PieEntry {
    private final float value;

    public PieEntry(float value, String label) {
        this.value = value;
    }

    public float getValue() {
        return value;
    }
}
