// Stand-in for AndroidPicker's WheelView (not served by any registry here): only the members this app calls.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/** A wheel of items (Android's NumberPicker); a curtain of colour marks the selected row. */
public class WheelView extends NumberPicker {
    private final Paint curtainPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<?> data = new ArrayList<>();
    /**
     * Other than the other values in this class, nothing sets this after construction, so
     * setCurtainCorner is the only way to change the shape.
     */
    private int curtainCorner = 1;
    private float curtainRadius;

    public WheelView(Context context) {
        super(context);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWillNotDraw(false);
    }

    public void setData(List<?> items, int selected) {
        data = items;
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, items.size() - 1));
        String[] texts = new String[Math.max(1, items.size())];
        for (int i = 0; i < texts.length; i++) texts[i] = i < items.size() ? formatItem(items.get(i)) : "";
        setDisplayedValues(texts);
        // The wheel never wraps here, and this stub offers no way to make it cyclic, which the
        // library allows.
        setWrapSelectorWheel(false);
        setValue(Math.max(0, Math.min(selected, items.size() - 1)));
    }

    public Object getCurrentItem() {
        return data.isEmpty() ? null : data.get(getValue());
    }

    public String formatItem(Object item) {
        return item == null ? "" : item.toString();
    }

    /** 0 none, 1 all, 2 top, 3 bottom, 4 left, 5 right. */
    public void setCurtainCorner(int corner) {
        curtainCorner = corner;
        invalidate();
    }

    public void setCurtain(int color, float radius) {
        curtainPaint.setColor(color);
        curtainRadius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (curtainPaint.getColor() != 0) {
            float r = curtainRadius, h = getHeight() / 3f;
            float[] radii;
            switch (curtainCorner) {
                case 1: radii = new float[]{r, r, r, r, r, r, r, r}; break;
                case 2: radii = new float[]{r, r, r, r, 0, 0, 0, 0}; break;
                case 3: radii = new float[]{0, 0, 0, 0, r, r, r, r}; break;
                case 4: radii = new float[]{r, r, 0, 0, 0, 0, r, r}; break;
                case 5: radii = new float[]{0, 0, r, r, r, r, 0, 0}; break;
                default: radii = new float[8];
            }
            Path path = new Path();
            path.addRoundRect(new RectF(0, h, getWidth(), 2 * h), radii, Path.Direction.CW);
            canvas.drawPath(path, curtainPaint);
        }
        super.onDraw(canvas);
    }
}
