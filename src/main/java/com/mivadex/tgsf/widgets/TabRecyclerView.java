package com.mivadex.tgsf.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * @类名：TabRecyclerView
 *
 * 可设置是否滑动
 */
public class TabRecyclerView extends RecyclerView {
    /**
     * Scrolling is on by default.
     */
    public boolean scrollEnabled = true;

    public TabRecyclerView(@NonNull Context context) {
        super(context);
    }

    public TabRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TabRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    /**
     * 禁用滚动
     */
    public void disableScroll(){
        this.scrollEnabled = false;
    }

    /**
     * 启用滚动
     */
    public void enableScroll(){
        this.scrollEnabled = true;
    }

    /**
     * 重写拦截事件处理
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The non-short-circuit & always runs super, so RecyclerView keeps tracking touch state
        // while disabled and only its result is masked. Touches that reach onTouchEvent are
        // filtered in onTouchEvent below.
        return scrollEnabled & super.onInterceptTouchEvent(ev);
    }

    /**
     * 重写触摸事件处理
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!scrollEnabled) {
            return false;
        }
        return super.onTouchEvent(e);
    }
}
