// Stand-in for ViewPagerIndicator (not served by any registry here): only the members this app calls.
package com.shizhefei.view.indicator.slidebar;

import android.content.Context;

/** A bar of one colour under the selected tab; a width of 0 means the tab's width. */
public class ColorBar {
    public final int color;
    public final int height;
    public int width;

    public ColorBar(Context context, int color, int height) {
        this.color = color;
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
