// Replacement for MPAndroidChart's Description (not served here); this chart draws no description.
package com.github.mikephil.charting.components;

public class Description {

    public void setEnabled(boolean enabled) {
    }
}
