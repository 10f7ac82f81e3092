// Stand-in for StateLayout (not served by any registry here): only the members this app calls.
package com.lxj.statelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** Its children are the content; loading, error and empty views are added on the first switch. */
public class StateLayout extends FrameLayout {
    private View loadingView, errorView, emptyView;
    private int contentCount;

    public StateLayout(Context context) {
        this(context, null);
    }

    public StateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StateLayout showLoading() {
        return show(1);
    }

    public StateLayout showContent() {
        return show(0);
    }

    public StateLayout showError() {
        return show(2);
    }

    public StateLayout showEmpty() {
        return show(3);
    }

    private StateLayout show(int state) {
        if (loadingView == null) {
            contentCount = getChildCount();
            loadingView = new ProgressBar(getContext());
            // Error and empty states are plain text views with fixed captions here, not the
            // library's configurable layouts.
            errorView = text("加载失败");
            emptyView = text("暂无数据");
            addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            addView(errorView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            addView(emptyView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        for (int i = 0; i < contentCount; i++) getChildAt(i).setVisibility(state == 0 ? VISIBLE : INVISIBLE);
        loadingView.setVisibility(state == 1 ? VISIBLE : GONE);
        errorView.setVisibility(state == 2 ? VISIBLE : GONE);
        emptyView.setVisibility(state == 3 ? VISIBLE : GONE);
        return this;
    }

    private TextView text(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        return view;
    }
}
