// Stand-in for AndroidPicker (not served by any registry here): only the members this app calls.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.os.Build;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.OnLinkageSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

/** Three linked wheels: province, its cities, the chosen city's counties. */
public class LinkageWheelLayout extends LinearLayout {
    private final WheelView first, second, third;
    private List<ProvinceEntity> data = new ArrayList<>();
    private OnLinkageSelectedListener listener;
    private boolean curtainEnabled;
    private int curtainColor;
    private float curtainRadius;

    public LinkageWheelLayout(Context context) {
        super(context);
        first = addWheel(context);
        second = addWheel(context);
        third = addWheel(context);
        first.setOnValueChangedListener((picker, oldValue, newValue) -> {
            second.setData(cities(), 0);
            third.setData(counties(), 0);
            notifySelected();
        });
        second.setOnValueChangedListener((picker, oldValue, newValue) -> {
            third.setData(counties(), 0);
            notifySelected();
        });
        third.setOnValueChangedListener((picker, oldValue, newValue) -> notifySelected());
    }

    private WheelView addWheel(Context context) {
        WheelView wheel = new WheelView(context);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /** Mode 0: province, city, county; 1: province, city; 2: city, county. */
    public void setData(List<ProvinceEntity> data, int mode) {
        this.data = data;
        first.setVisibility(mode == 2 ? GONE : VISIBLE);
        third.setVisibility(mode == 1 ? GONE : VISIBLE);
        setDefaultValue(null, null, null);
    }

    public void setDefaultValue(Object province, Object city, Object county) {
        first.setData(data, indexOf(data, province));
        second.setData(cities(), indexOf(cities(), city));
        third.setData(counties(), indexOf(counties(), county));
    }

    private List<?> cities() {
        ProvinceEntity province = (ProvinceEntity) first.getCurrentItem();
        return province == null ? new ArrayList<>() : province.getCityList();
    }

    private List<?> counties() {
        CityEntity city = (CityEntity) second.getCurrentItem();
        return city == null ? new ArrayList<>() : city.getCountyList();
    }

    private static int indexOf(List<?> items, Object value) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).toString().equals(String.valueOf(value))) return i;
        }
        return 0;
    }

    private void notifySelected() {
        if (listener != null) listener.onLinkageSelected(first.getCurrentItem(), second.getCurrentItem(), getThirdItem());
    }

    public Object getThirdItem() {
        return third.getVisibility() == VISIBLE ? third.getCurrentItem() : null;
    }

    public WheelView getFirstWheelView() {
        return first;
    }

    public WheelView getSecondWheelView() {
        return second;
    }

    public WheelView getThirdWheelView() {
        return third;
    }

    public void setOnLinkageSelectedListener(OnLinkageSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * The size reaches the wheels only on Android 10 and up. AndroidPicker's own wheels take it on
     * every version.
     */
    public void setTextSize(float textSize) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            first.setTextSize(textSize);
            second.setTextSize(textSize);
            third.setTextSize(textSize);
        }
    }

    /** NumberPicker draws every row alike: the selected row keeps the common size and weight. */
    public void setSelectedTextSize(float textSize) {}

    public void setSelectedTextBold(boolean bold) {}

    /**
     * This works only on Android 10 and up, and only as NumberPicker's selection divider at 2
     * pixels or none. AndroidPicker draws its indicator lines on every version.
     */
    public void setIndicatorEnabled(boolean enabled) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            int height = enabled ? 2 : 0;
            first.setSelectionDividerHeight(height);
            second.setSelectionDividerHeight(height);
            third.setSelectionDividerHeight(height);
        }
    }

    public void setCurtainEnabled(boolean enabled) {
        curtainEnabled = enabled;
        applyCurtain();
    }

    public void setCurtainColor(int color) {
        curtainColor = color;
        applyCurtain();
    }

    public void setCurtainRadius(float radius) {
        curtainRadius = radius;
        applyCurtain();
    }

    private void applyCurtain() {
        int color = curtainEnabled ? curtainColor : 0;
        first.setCurtain(color, curtainRadius);
        second.setCurtain(color, curtainRadius);
        third.setCurtain(color, curtainRadius);
    }
}
