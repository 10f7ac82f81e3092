/*
 * A draggable floating button that also draws a red count badge in its top-right corner on top of
 * the normal drawing. The badge appears only while badgeVisibility equals View.VISIBLE; both GONE,
 * the default, and INVISIBLE hide it. Both setters store the new value and call invalidate, so the
 * next onDraw shows the change.
 */
package com.mivadex.common.widgets.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.fontscale.DensityConverter;

public class DragBadgeFloatActionButton extends DragFloatActionButton {

    /**
     * Holds a View visibility constant, but onDraw only tests it against VISIBLE.
     */
    public int badgeVisibility = View.GONE;
    public String countText = "0";
    public Paint circlePaint = new Paint();
    public Paint textPaint = new Paint();

    public DragBadgeFloatActionButton(Context context) {
        super(context);
    }

    public DragBadgeFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragBadgeFloatActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public String getCountText() {
        return countText;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();

        if(badgeVisibility == View.VISIBLE) {
            // The circle has an 8dp radius, and its centre sits one radius in from the top and
            // right edges, so it touches both. For example, if 8dp is 24px, the centre is at
            // (width-24, 24).
            int radius = DensityConverter.INSTANCE.dp2px(8f);
            float centerY = radius;
            circlePaint.setColor(Color.RED);

            circlePaint.setAntiAlias(true);
            circlePaint.setDither(true);
            circlePaint.setStyle(Paint.Style.FILL_AND_STROKE);

            float centerX = width - radius;
            canvas.drawCircle(centerX, centerY, radius, circlePaint);

            textPaint.setAntiAlias(true);
            textPaint.setStyle(Paint.Style.FILL);
            int size = DensityConverter.INSTANCE.sp2px(9f);
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setColor(Color.WHITE);
            textPaint.setFakeBoldText(false);
            textPaint.setTextSize(size);

            // The text is centred horizontally on the circle. Its baseline sits a third of the
            // text size below the centre to roughly centre it vertically; for example, with 9sp =
            // 27px and centerY = 24, the baseline is at 33.
            canvas.drawText(countText, centerX, (int)(centerY + size / 3f), textPaint);
        }
    }

    public void setBadgeVisibility(int visibility) {
        this.badgeVisibility = visibility;
        invalidate();
    }

    public void setCountText(String count) {
        this.countText = count;
        invalidate();
    }

}
