// Stand-in for AndroidPicker (not served by any registry here): only the members this app calls.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.contract.AddressParser;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/** A bottom dialog: cancel, title and confirm above the province/city/county wheels. */
public class AddressPicker extends Dialog {
    private final LinkageWheelLayout wheelLayout;
    private final TextView titleView;
    private int addressMode;
    private String assetPath;
    private AddressParser parser;
    private Object[] defaultValue = new Object[3];
    private OnAddressPickedListener onAddressPickedListener;

    public AddressPicker(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        LinearLayout bar = new LinearLayout(activity);
        TextView cancel = barText(activity, "取消"), ok = barText(activity, "确定");
        titleView = barText(activity, "");
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(ok);
        root.addView(bar);
        wheelLayout = new LinkageWheelLayout(activity);
        root.addView(wheelLayout);
        setContentView(root);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        cancel.setOnClickListener(v -> dismiss());
        ok.setOnClickListener(v -> {
            if (onAddressPickedListener != null) {
                onAddressPickedListener.onAddressPicked((ProvinceEntity) getProvinceWheelView().getCurrentItem(),
                        (CityEntity) getCityWheelView().getCurrentItem(), (CountyEntity) wheelLayout.getThirdItem());
            }
            dismiss();
        });
    }

    private static TextView barText(Activity activity, String text) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    /**
     * This overload sets no asset path or parser, so show() also needs the three-argument overload
     * to have run first. AndroidPicker falls back to its bundled address data in this case.
     */
    public void setAddressMode(int addressMode) {
        this.addressMode = addressMode;
    }

    public void setAddressMode(String assetPath, int addressMode, AddressParser parser) {
        this.assetPath = assetPath;
        this.addressMode = addressMode;
        this.parser = parser;
    }

    public void setDefaultValue(Object province, Object city, Object county) {
        defaultValue = new Object[]{province, city, county};
    }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) {
        onAddressPickedListener = listener;
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    @Override
    public void show() {
        // The asset is read and parsed on the calling thread every time show() runs, and a read
        // error becomes an IllegalStateException. AndroidPicker loads address data in the
        // background and fills the wheels when loading finishes.
        try (InputStream in = getContext().getAssets().open(assetPath)) {
            wheelLayout.setData(parser.parseData(new Scanner(in, "UTF-8").useDelimiter("\\A").next()), addressMode);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        wheelLayout.setDefaultValue(defaultValue[0], defaultValue[1], defaultValue[2]);
        super.show();
    }

    public LinkageWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public WheelView getProvinceWheelView() {
        return wheelLayout.getFirstWheelView();
    }

    public WheelView getCityWheelView() {
        return wheelLayout.getSecondWheelView();
    }

    public WheelView getCountyWheelView() {
        return wheelLayout.getThirdWheelView();
    }
}
