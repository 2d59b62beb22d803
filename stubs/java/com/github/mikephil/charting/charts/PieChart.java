// Replacement for MPAndroidChart's PieChart (not served here): draws one slice per entry, sized by
// its value, in the data set's colours, clockwise from the top, with a hole in the hole colour.
// Labels, values, legend, description and animation are not drawn.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

public class PieChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private final Description description = new Description();
    private PieData data;
    private int holeColor = Color.WHITE;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    /** Not animated here: the chart is drawn whole at once. */
    public void animateY(int durationMillis) {
        invalidate();
    }

    public void setEntryLabelColor(int color) {
    }

    public void setDrawEntryLabels(boolean enabled) {
    }

    public void setEntryLabelTextSize(float size) {
    }

    public Description getDescription() {
        return description;
    }

    /** Nothing is cached: onDraw reads the data each time. */
    public void notifyDataSetChanged() {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        PieDataSet set = data.getDataSet();
        float total = 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            total += set.getEntryForIndex(i).getValue();
        }
        if (total <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) * 0.45f;
        bounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float angle = 270;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = 360 * set.getEntryForIndex(i).getValue() / total;
            paint.setColor(set.getColor(i));
            canvas.drawArc(bounds, angle, sweep, true, paint);
            angle += sweep;
        }
        paint.setColor(holeColor);
        canvas.drawCircle(cx, cy, radius / 2, paint);
    }
}
