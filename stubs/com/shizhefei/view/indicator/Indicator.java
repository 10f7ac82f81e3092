// Stand-in for ViewPagerIndicator (not served by any registry here): only the members this app calls.
package com.shizhefei.view.indicator;

import android.view.View;

import com.shizhefei.view.indicator.slidebar.ColorBar;

public interface Indicator {
    void setScrollBar(ColorBar scrollBar);

    void setOnTransitionListener(OnTransitionListener listener);

    interface OnTransitionListener {
        void onTransition(View view, int position, float selectPercent);
    }
}
