/*
 * A floating button that can be dragged around its parent and slides to the nearer side edge when
 * released. ACTION_DOWN records the touch point and the parent's size. ACTION_MOVE ignores small
 * or early moves, then moves the view by the finger's raw delta, clamped between edgeMargin at the
 * sides and the status-bar height at the top. ACTION_UP animates to an edge unless isOutOfBounds
 * holds. The return value decides whether the base view also sees the event: it does only when the
 * button is not being dragged and rests at or past an edge limit, and never after a press longer
 * than 500 ms.
 */
package com.mivadex.common.widgets.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import logging.Logger;

import com.blankj.utilcode.util.BarUtils;
import com.mivadex.widget.view.DrawableTextView;

import app.fontscale.DensityConverter;

public class DragFloatActionButton extends DrawableTextView {

    public static final String TAG = "DragFloatActionButton";

    // 上一次触摸的屏幕坐标及父布局的宽高
    public int lastTouchRawX;
    /**
     * Raw screen coordinates of the touch that was last applied. Move deltas are measured from
     * this point.
     */
    public int lastTouchRawY;
    /**
     * The parent's size is read on ACTION_DOWN. ACTION_MOVE treats a zero size as "not measured"
     * and does not drag.
     */
    public int parentWidth;
    public int parentHeight;
    public ViewGroup parentView;
    /**
     * Becomes true on the first move that passes the thresholds and stays true through ACTION_UP.
     * ACTION_DOWN resets it, and it makes isOutOfBounds return false.
     */
    public boolean isDragging;
    public Handler handler = new Handler();

    public int touchSlop = 0;
    public boolean isFirstMove = false;
    public long pressTime = 0;
    public long releaseTime = 0;

    public Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            setAlpha(0.3f);
        }
    };

    // 设置边距
    public final int edgeMargin = DensityConverter.INSTANCE.dp2px(16f);
    /**
     * The top clamp equals the status bar height in pixels, so the view cannot be dragged under
     * the status bar.
     */
    public final int topMargin = BarUtils.getStatusBarHeight();

    public DragFloatActionButton(Context context) {
        super(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
    }

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
    }

    public DragFloatActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
    }

    // 判断是否超出父布局的边界
    private boolean isOutOfBounds() {
        // Uses <= at the left limit but >= at the right, so a button snapped to either side limit
        // counts as out of bounds when it is not being dragged. That is the case that lets a tap
        // reach the base view's click handling.
        return !isDragging && (this.getX() <= edgeMargin
                || this.getX() >= parentWidth - getWidth() - edgeMargin
                || this.getY() < topMargin
                || this.getY() + getHeight() > parentHeight);
    }

    private void animateToEdge(int currentTouchRawX) {

        // The side is chosen by comparing the raw screen X of the release with half the parent
        // width. The right branch moves by a relative delta; for example, with parentWidth 1080,
        // width 150, margin 48 and getX 500, it moves by 382 to x = 882.
        if (currentTouchRawX >= (parentWidth / 2)) {
            this.animate()
                    .setInterpolator(new DecelerateInterpolator())
                    .setDuration(500)
                    .xBy(parentWidth - getWidth() - getX() - edgeMargin) // 使用相对动画确保动画效果
                    .start();
            onDragFinished();
        } else {
            // The left branch animates x from its current value to edgeMargin over the same 500 ms
            // with deceleration.
            ObjectAnimator animator = ObjectAnimator.ofFloat(this, "x", getX(), edgeMargin)
                    .setDuration(500);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.start();
            onDragFinished();
        }

    }

    private void onDragFinished() {
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        final int currentTouchRawX = (int) ev.getRawX();
        final int currentTouchRawY = (int) ev.getRawY();

        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                setAlpha(0.9f);
                setPressed(true);

                isDragging = false; // 拖动行为初始化为false
                // Stops the parent, such as a scrolling container, from intercepting the rest of
                // this gesture, so moves keep arriving here.
                getParent().requestDisallowInterceptTouchEvent(true); // 请求不拦截事件
                lastTouchRawX = currentTouchRawX;
                lastTouchRawY = currentTouchRawY;

                // 计算父布局的宽高
                if (getParent() != null) {
                    parentView = (ViewGroup) getParent();
                    Logger.log("parent = %s", parentView);
                    parentHeight = parentView.getHeight();
                    parentWidth = parentView.getWidth();
                }

                Logger.log("parentHeight = " + parentHeight + "; parentWidth = " + parentWidth);

                pressTime=System.currentTimeMillis();
                isFirstMove = true;

                break;

            case MotionEvent.ACTION_POINTER_DOWN:

                break;

            case MotionEvent.ACTION_MOVE:
                // The parent size is 0 if it has not been laid out yet or if no parent was found
                // on ACTION_DOWN. In either case no drag happens.
                if(parentHeight <= 0.2 || parentWidth <= 0.2) {
                    isDragging = false;
                    break;
                }

                isDragging = true; // 检测到移动，认为是拖动行为
                setAlpha(0.9f);

                // 计算移动距离
                int dx = currentTouchRawX - lastTouchRawX;
                int dy = currentTouchRawY - lastTouchRawY;
                int distance = (int) Math.sqrt(dx * dx + dy * dy);

                Logger.log("touchSlop = " + touchSlop + ";isFirstMove = " + isFirstMove + "; distance = " + distance + "; getWidth() = " + getWidth());
                // The first move must travel at least the view's width from the down point, or it
                // is dropped. Later moves are dropped if they are shorter than touchSlop and come
                // within 500 ms of the press. A dropped move leaves lastTouchRaw unchanged, so the
                // distance keeps growing from the down point. For example, with width 150, a first
                // move of 20px is dropped; a second at 30px with touchSlop 24 then moves the view
                // the full 30px.
                if (isFirstMove && distance < getWidth() || (!isFirstMove && distance < touchSlop && System.currentTimeMillis()-pressTime < 500)) {
                    isDragging = false;
                    isFirstMove = false;
                    break;
                }

                // 更新按钮位置
                float viewX = this.getX() + dx;
                float viewY = this.getY() + dy;

                // The view's X is kept between edgeMargin and parentWidth - width - edgeMargin.
                // Its Y is kept between topMargin and parentHeight - height, with no bottom
                // margin.
                int maxViewX = parentWidth - getWidth() - edgeMargin;


                // 边界检测
                if (viewX < edgeMargin) {
                    viewX = edgeMargin;
                } else if (viewX > maxViewX) {
                    viewX = maxViewX;
                }

                if (viewY < topMargin) {
                    viewY = topMargin;
                } else if (viewY + getHeight() > parentHeight) {
                    viewY = parentHeight - getHeight();
                }

                // 更新视图位置（仿射变换）
                this.setX(viewX);
                this.setY(viewY);

                // 将当前的位置作为下一次计算的起始位置
                lastTouchRawX = currentTouchRawX;
                lastTouchRawY = currentTouchRawY;

                Logger.log("isDrag = %s; getX = %s; getY = %s; parentWidth = %s",isDragging, getX(), getY(), parentWidth);
                isFirstMove = false;
                break;

            case MotionEvent.ACTION_UP:
                isFirstMove = false;
                // After a real drag, isDragging is still true here, so the button always animates
                // to an edge. A plain tap resting at a side limit skips the animation.
                if (!isOutOfBounds()) {
                    // 执行贴边动画
                    setPressed(false);
                    animateToEdge(currentTouchRawX);
                } else {
                    onDragFinished();
                }

                releaseTime = System.currentTimeMillis();
                break;

            // 非主要点抬起
            case MotionEvent.ACTION_POINTER_UP:

                break;
            default:
                break;
        }

        // 判断长按事件
        if(releaseTime - pressTime > 500) {
            return true;
        }

        // 未超出边界时直接消费事件，否则交给默认处理
        return !isOutOfBounds() || super.onTouchEvent(ev);
    }
}
