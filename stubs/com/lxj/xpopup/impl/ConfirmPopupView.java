// Stand-in for XPopup (not served by any registry here): only the members this app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/** Title, content and cancel/confirm buttons; a button runs its listener, then dismisses if autoDismiss. */
public class ConfirmPopupView extends CenterPopupView {
    public CharSequence title, content, cancelText, confirmText;
    public OnConfirmListener confirmListener;
    public OnCancelListener cancelListener;
    public boolean isHideCancel;

    public ConfirmPopupView(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        float d = getResources().getDisplayMetrics().density;
        int textColor = popupInfo.isDarkTheme ? Color.WHITE : 0xFF333333;
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding((int) (20 * d), (int) (20 * d), (int) (20 * d), 0);
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(10 * d);
        bg.setColor(popupInfo.isDarkTheme ? 0xFF333333 : Color.WHITE);
        box.setBackground(bg);
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = text(title, textColor, 18);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            box.addView(titleView);
        }
        box.addView(text(content, textColor, 15));
        LinearLayout buttons = new LinearLayout(getContext());
        // The default button texts here are fixed Chinese strings, while XPopup reads them from
        // its string resources, so there they follow the device language.
        TextView cancel = text(cancelText == null ? "取消" : cancelText, 0xFF999999, 16);
        TextView confirm = text(confirmText == null ? "确定" : confirmText, 0xFF3D7BF7, 16);
        cancel.setOnClickListener(v -> {
            if (cancelListener != null) cancelListener.onCancel();
            if (popupInfo.autoDismiss) dismiss();
        });
        confirm.setOnClickListener(v -> {
            if (confirmListener != null) confirmListener.onConfirm();
            if (popupInfo.autoDismiss) dismiss();
        });
        if (!isHideCancel) buttons.addView(cancel, new LinearLayout.LayoutParams(0, (int) (50 * d), 1));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, (int) (50 * d), 1));
        box.addView(buttons);
        ((ViewGroup) getPopupImplView()).addView(box, new FrameLayout.LayoutParams((int) (getResources().getDisplayMetrics().widthPixels * 0.8f), -2));
    }

    private TextView text(CharSequence text, int color, int sp) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(sp);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 0, 0, (int) (12 * getResources().getDisplayMetrics().density));
        return view;
    }
}
