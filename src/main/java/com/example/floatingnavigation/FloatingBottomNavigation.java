package com.example.floatingnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holder of the main screen's bottom navigation. The labels and the create button are its children
 * in the layout; MainActivity wires their clicks.
 */
public class FloatingBottomNavigation extends FrameLayout {

    public FloatingBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
