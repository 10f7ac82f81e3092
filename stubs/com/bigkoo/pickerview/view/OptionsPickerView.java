// Stand-in for Android-PickerView (not served by any registry here): only the members this app calls.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.List;

/** A dialog with cancel, title and submit over one wheel of options (Android's NumberPicker). */
public class OptionsPickerView<T> {
    private final Dialog dialog;
    private final NumberPicker wheel;
    private final boolean cyclic;

    public OptionsPickerView(OptionsPickerBuilder o) {
        Context context = o.context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(o.outSideCancelable);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(o.bgColor != 0 ? o.bgColor : 0xFFFFFFFF);
        LinearLayout bar = new LinearLayout(context);
        if (o.titleBgColor != 0) bar.setBackgroundColor(o.titleBgColor);
        TextView cancel = text(context, o.cancelText, o.cancelColor, o.subCalSize);
        TextView title = text(context, o.titleText, o.titleColor, o.titleSize);
        TextView submit = text(context, o.submitText, o.submitColor, o.subCalSize);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit);
        root.addView(bar);
        wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // Text colour and content size reach the wheel only on Android 10 and up, where
        // NumberPicker has these setters. Android-PickerView applies them on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (o.textColorCenter != 0) wheel.setTextColor(o.textColorCenter);
            if (o.contentTextSize > 0) wheel.setTextSize(o.contentTextSize * context.getResources().getDisplayMetrics().density);
        }
        cyclic = o.cyclic;
        root.addView(wheel);
        dialog.setContentView(root);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(o.dialog ? Gravity.CENTER : Gravity.BOTTOM);
        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            // The second and third indices are always 0 here. Android-PickerView reports the
            // selected index of each linked wheel.
            o.listener.onOptionsSelect(wheel.getValue(), 0, 0, v);
            dialog.dismiss();
        });
    }

    private static TextView text(Context context, String text, int color, int size) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        if (color != 0) view.setTextColor(color);
        if (size > 0) view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    public void setPicker(List<T> items) {
        String[] texts = new String[items.size()];
        // Items are shown through String.valueOf. Android-PickerView shows items that implement
        // IPickerViewData by their getPickerViewText.
        for (int i = 0; i < texts.length; i++) texts[i] = String.valueOf(items.get(i));
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, texts.length - 1));
        wheel.setDisplayedValues(texts.length == 0 ? null : texts);
        wheel.setWrapSelectorWheel(cyclic);
    }

    public void show() {
        dialog.show();
    }
}
