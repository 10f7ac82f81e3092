/*
 * Adds a red badge, drawn in onDraw, on top of the draggable image. setBadgeVisibility and setText
 * store their value and call invalidate, so the next onDraw repaints with it. Only the BADGE_DOT
 * state draws the circle and the text inside it.
 */
package com.mivadex.tgsf.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import app.util.ScreenUtils;

/**
 * @类名：DragMessageButton
 * @包名：com.mivadex.tgsf.widgets
 * @描述：可带有消息提示的可拖动按钮
 */
public class DragMessageButton extends DragFloatActionButton {
    /**
     * A fixed 60 dp that is used to place the badge. It is not the view's measured size.
     */
    public float badgeSize = ScreenUtils.INSTANCE.dp2px(60);

    /**
     * Compared in onDraw, where only BADGE_DOT has its own drawing branch.
     */
    public int badgeVisibility = BADGE_HIDDEN;// 消息提示的显示状态
    public static final int BADGE_HIDDEN = 0;//隐藏
    public static final int BADGE_DOT = 1;//点气泡
    public static final int BADGE_TEXT = 2;//文字气泡


    public void setBadgeVisibility(int badgeVisibility) {
        this.badgeVisibility = badgeVisibility;
        this.invalidate();
    }

    /**
     * Drawn centred inside the dot. The default is "0".
     */
    public String text = "0";//消息内容

    public void setText(String text) {
        this.text = text;
        this.invalidate();
    }

    public float offsetX, offsetY;//坐标偏移

    public String getText() {
        return this.text;
    }


    public DragMessageButton(Context context) {
        super(context);
    }

    public DragMessageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragMessageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();

        if (badgeVisibility == BADGE_DOT) {//点点的
            // 设置背景颜色
            int redRadius = ScreenUtils.INSTANCE.dp2px(8);

            // A new Paint is built on every draw.
            Paint paint = new Paint();
            paint.setColor(Color.RED);
            paint.setAntiAlias(true); // 消除锯齿
            paint.setDither(true);

            paint.setStyle(Paint.Style.FILL_AND_STROKE);

            // The centre sits 1.5 radii right of and above the point (w - badgeSize/2,
            // badgeSize/2). In pixels, with w 180, badgeSize 180 and radius 24, the centre is
            // (126, 54).
            canvas.drawCircle((int) (w - badgeSize / 2 + redRadius * 1.5), (int) (badgeSize / 2 - redRadius * 1.5), redRadius, paint);


            // 设置未读消息
            Paint countPaint = new Paint();

            countPaint.setAntiAlias(true);
            countPaint.setStyle(Paint.Style.FILL);
            int countSize = ScreenUtils.INSTANCE.sp2px(getContext(), 9);
            countPaint.setTextAlign(Paint.Align.CENTER);
            countPaint.setColor(Color.WHITE);
            countPaint.setFakeBoldText(false);
            countPaint.setTextSize(countSize);

            // Same centre as the circle. The baseline drops by a third of the text size (integer
            // division) to roughly centre the text vertically: 27-pixel text moves it down 9.
            canvas.drawText(text, (int) (w - badgeSize / 2 + redRadius * 1.5), (int) (badgeSize / 2 - redRadius * 1.5 + countSize / 3), countPaint);
        }

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        int textSize = ScreenUtils.INSTANCE.sp2px(getContext(), 14);
        paint.setFakeBoldText(false);
        paint.setTextSize(textSize);
        canvas.drawText("", w / 2f, ScreenUtils.INSTANCE.dp2px(90), paint);
    }


}
