// Stand-in for ViewPagerIndicator (not served by any registry here): only the members this app calls.
package com.shizhefei.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.shizhefei.view.indicator.slidebar.ColorBar;

/** A row of tab views; split method 0 gives every tab the same width, others wrap their content. */
public class FixedIndicatorView extends LinearLayout implements Indicator {
    private final Paint paint = new Paint();
    private ColorBar scrollBar;
    private OnTransitionListener transitionListener;
    private int splitMethod;
    private int position;
    private float offset;

    public FixedIndicatorView(Context context) {
        this(context, null);
    }

    public FixedIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
    }

    @Override
    public void setScrollBar(ColorBar scrollBar) {
        this.scrollBar = scrollBar;
        invalidate();
    }

    @Override
    public void setOnTransitionListener(OnTransitionListener listener) {
        transitionListener = listener;
        onPageScrolled(position, offset);
    }

    public void setSplitMethod(int splitMethod) {
        this.splitMethod = splitMethod;
    }

    void setTabs(IndicatorViewPager.IndicatorFragmentPagerAdapter adapter, ViewPager viewPager) {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int page = i;
            View tab = adapter.getViewForTab(i, null, this);
            tab.setOnClickListener(v -> viewPager.setCurrentItem(page));
            // Any split method other than 0 wraps here, so method 1, the library's weight split,
            // is laid out like method 2, its wrap split.
            addView(tab, splitMethod == 0 ? new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        onPageScrolled(viewPager.getCurrentItem(), 0f);
    }

    void onPageScrolled(int position, float offset) {
        this.position = position;
        this.offset = offset;
        for (int i = 0; i < getChildCount(); i++) {
            float percent = i == position ? 1f - offset : i == position + 1 ? offset : 0f;
            getChildAt(i).setSelected(percent > 0.5f);
            if (transitionListener != null) transitionListener.onTransition(getChildAt(i), i, percent);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (scrollBar == null || position >= getChildCount()) return;
        View from = getChildAt(position), to = getChildAt(Math.min(position + 1, getChildCount() - 1));
        float center = (from.getLeft() + from.getRight()) / 2f
                + ((to.getLeft() + to.getRight()) / 2f - (from.getLeft() + from.getRight()) / 2f) * offset;
        float width = scrollBar.width > 0 ? scrollBar.width : from.getWidth() + (to.getWidth() - from.getWidth()) * offset;
        paint.setColor(scrollBar.color);
        canvas.drawRect(center - width / 2, getHeight() - scrollBar.height, center + width / 2, getHeight(), paint);
    }
}
