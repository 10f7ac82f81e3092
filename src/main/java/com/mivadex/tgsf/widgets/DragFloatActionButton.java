/*
 * An image view that follows the finger while it is dragged inside its parent, then animates to
 * the nearer left or right edge when the finger lifts. onTouchEvent drives everything. ACTION_DOWN
 * records the start point and the parent size, ACTION_MOVE turns raw-coordinate offsets into
 * clamped setX/setY calls, and ACTION_UP hands off to snapToEdge. The fields lastRawX/lastRawY,
 * parentWidth/parentHeight, dragging and dragPending carry state between these cases, so a move
 * only works after a down has filled them in. Events reach the normal click handling only while
 * the view rests at an edge and is not dragging.
 */
package com.mivadex.tgsf.widgets;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * @类名：DragFloatActionButton
 * <p>
 * 可拖动的可吸边FloatActionButton
 */
public class DragFloatActionButton extends AppCompatImageView {
    public static final String TAG = "DragFloatActionButton";

    /**
     * Raw screen coordinates of the last accepted touch point. They are set on ACTION_DOWN and
     * after each applied move, and each move measures its offset from here.
     */
    public int lastRawX;
    public int lastRawY;
    public Handler handler = new Handler();

    /**
     * Set by every applied move and left set after ACTION_UP, which makes isAtEdge return false
     * until the next ACTION_DOWN clears it.
     */
    public boolean dragging;//正在拖动
    /**
     * Filled by each constructor from ViewConfiguration. It is used as the minimum distance for
     * later moves.
     */
    public int touchSlop = 0;
    /**
     * True from ACTION_DOWN until the first ACTION_MOVE is handled. That first move must cover at
     * least the view's width to count as a drag.
     */
    public boolean dragPending = false;//判断ui是否应该拖动

    public long pressTime = 0;
    public ViewGroup parentView;
    /**
     * Captured on ACTION_DOWN. They stay 0 until then, which makes ACTION_MOVE bail out.
     */
    public int parentWidth;
    public int parentHeight;

    // 将按钮变为半透明
    public Runnable fadeRunnable = new Runnable() {
        @Override
        public void run() {
            DragFloatActionButton.this.setAlpha(0.3f);
        }
    };

    public DragFloatActionButton(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public DragFloatActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Exact float comparison against 0 and parentWidth - getWidth(), the values that the clamp and
     * the snap produce. With a 1080-pixel parent and a 150-pixel view, the view counts as at an
     * edge only when x is 0 or 930.
     */
    public final boolean isAtEdge() {
        return !dragging && (getX() == 0.0f || getX() == parentWidth - getWidth());
    }

    public final void snapToEdge(int x) {//吸附到最近的边缘
        // The side is chosen by the finger's raw X, not by the view's position. With a 1080-pixel
        // parent, lifting at raw x 540 or more goes right.
        if (x >= (parentWidth / 2)) {
            // 靠右吸附
            this.animate().setInterpolator(new DecelerateInterpolator()).setDuration(500).xBy(parentWidth - getWidth() - getX()).start();
            // Runs as soon as the animation starts, not when it ends.
            onSnapFinished();
        } else { // 靠左吸附
            // Animates the "x" property from the current X to 0 over 500 ms. The right-hand branch
            // instead moves by the offset that lands X on parentWidth - getWidth().
            ObjectAnimator animToLeft = ObjectAnimator.ofFloat(DragFloatActionButton.this, "x", this.getX(), 0);
            animToLeft.setInterpolator(new DecelerateInterpolator());
            animToLeft.setDuration(500);
            animToLeft.start();
            onSnapFinished();
        }
    }

    public final void onSnapFinished() {
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Raw coordinates are relative to the screen, so the offsets stay correct while the view
        // itself moves under the finger.
        final int x = (int) event.getRawX();
        final int y = (int) event.getRawY();
        // ACTION_MASK strips the pointer index, so multi-touch actions compare as their base
        // action.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN://按下事件
            {
                setAlpha(0.9f);
                setPressed(true);
                dragging = false;
                // Keeps a scrolling parent from intercepting the gesture and stealing the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                //保存最后的位置
                lastRawX = x;
                lastRawY = y;
                //父容器大小
                if (getParent() != null) {
                    parentView = (ViewGroup) getParent();
                    parentHeight = parentView.getHeight();
                    parentWidth = parentView.getWidth();
                }
                // Start time for the 500 ms check in ACTION_MOVE.
                pressTime = System.currentTimeMillis();
                dragPending = true;
            }
            break;

            case MotionEvent.ACTION_MOVE: //拖动事件
            {
                //计算移动偏移量

                if (parentHeight <= 0.2 || parentWidth <= 0.2) {
                    // The parent size is unknown, either because no down was seen or because the
                    // parent has no size yet, so the move is ignored.
                    dragging = false;
                    break;
                }
                dragging = true;
                //view 透明
                setAlpha(0.9f);

                //计算偏移量
                final int disX = x - lastRawX;
                final int disY = y - lastRawY;

                // Straight-line distance, truncated to an int: disX 30 and disY 40 give 50.
                int movedDist = (int) Math.sqrt(disX * disX + disY * disY);
                /** 按下后首次移动距离小于控件的宽度，
                 * 或移动距离小于 touchSlop 且按下不足 500ms 时，不认为真的移动了
                 * **/
                if ((dragPending && movedDist < getWidth()) || (!dragPending && movedDist < touchSlop && System.currentTimeMillis() - pressTime < 500)) {
                    // A rejected move leaves lastRawX/lastRawY unchanged, so the distance keeps
                    // growing from the last accepted point. dragPending is cleared either way, so
                    // only the first move needs a view's width (a 150-pixel view ignores a
                    // 50-pixel first move). Later moves are ignored only while they are under
                    // touchSlop within 500 ms of the press.
                    dragging = false;
                    dragPending = false;
                    break;
                }

                //then: 更新 view 的位置
                float newX = getX() + disX;
                float newY = getY() + disY;

                //region  检查 边界
                if (newX < 0) {
                    // Keeps the view fully inside the parent: with a 1080-pixel parent and a
                    // 150-pixel view, newX 1000 becomes 930.
                    newX = 0;
                } else if (newX > parentWidth - getWidth()) {
                    newX = parentWidth - getWidth();
                }
                if (newY < 0) {
                    newY = 0;
                } else if (newY + getHeight() > parentHeight) {
                    newY = parentHeight - getHeight();
                }
                //endregion
                //then: 真正设置位置

                setX(newX);
                setY(newY);
                // Updated only after the position is applied, so the next offset is measured from
                // here.
                lastRawX = x;
                lastRawY = y;

                dragPending = false;
            }

            break;
            case MotionEvent.ACTION_UP:
                //根据手指位置,判断向左移动还是向右移动
                //抬起手指，判断是否需要吸边
                dragPending = false;
                // After a drag, dragging is still true, so isAtEdge is false and the drag always
                // ends in a snap. The same stale flag makes the final return consume the event, so
                // no click fires. A tap without movement snaps only when the view is away from an
                // edge; when it is at an edge, the tap falls through to the normal click handling.
                if (!isAtEdge()) {
                    setPressed(false);
                    snapToEdge(x);
                } else {
                    onSnapFinished();
                }
                break;
        }

        //处理点击事件
        return isAtEdge() ? super.onTouchEvent(event) : true;
    }


}
