// Stand-in for XPopup (not served by any registry here): only the members this app calls.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.enums.PopupStatus;

/** A full-screen overlay on the activity's decor view; the content sits at the given gravity. */
public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    public PopupStatus popupStatus = PopupStatus.Dismiss;
    private final int gravity;
    private View implView;
    private Runnable dismissWithRunnable;

    BasePopupView(Context context, int gravity) {
        super(context);
        this.gravity = gravity;
        setFocusableInTouchMode(true);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onDismiss() {
    }

    protected View getPopupImplView() {
        return implView;
    }

    public BasePopupView show() {
        if (popupInfo == null || popupStatus != PopupStatus.Dismiss) return this;
        if (implView == null) {
            int id = getImplLayoutId();
            implView = id != 0 ? LayoutInflater.from(getContext()).inflate(id, this, false) : new FrameLayout(getContext());
            LayoutParams lp = id != 0 ? (LayoutParams) implView.getLayoutParams() : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            if (gravity != Gravity.CENTER) lp.width = -1;
            if (gravity == Gravity.FILL) lp.height = -1;
            lp.gravity = gravity;
            addView(implView, lp);
            onCreate();
        }
        popupStatus = PopupStatus.Showing;
        // The dimmed background appears at once here; the library fades it in along with the
        // content.
        setBackgroundColor(popupInfo.hasShadowBg ? (popupInfo.shadowBgColor != 0 ? popupInfo.shadowBgColor : 0x7F000000) : 0);
        Context context = getContext();
        while (!(context instanceof Activity)) context = ((ContextWrapper) context).getBaseContext();
        ((ViewGroup) ((Activity) context).getWindow().getDecorView()).addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        requestFocus();
        int duration = duration();
        PopupAnimator animator = popupInfo.customAnimator;
        if (animator != null) {
            animator.targetView = implView;
            animator.animationDuration = duration;
            animator.initAnimator();
            animator.animateShow();
        } else if (gravity == Gravity.BOTTOM) {
            implView.setTranslationY(getResources().getDisplayMetrics().heightPixels);
            implView.animate().translationY(0).setDuration(duration).start();
        } else {
            // Without a custom animator a centred popup only fades here, while the library picks
            // an animator by popup type, such as scaling for centre popups.
            implView.setAlpha(0);
            implView.animate().alpha(1).setDuration(duration).start();
        }
        postDelayed(() -> {
            if (popupStatus == PopupStatus.Showing) popupStatus = PopupStatus.Show;
        }, duration);
        return this;
    }

    public void dismiss() {
        if (popupStatus == PopupStatus.Dismissing || popupStatus == PopupStatus.Dismiss) return;
        popupStatus = PopupStatus.Dismissing;
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindowToken(), 0);
        int duration = duration();
        if (popupInfo.customAnimator != null) popupInfo.customAnimator.animateDismiss();
        else if (gravity == Gravity.BOTTOM) implView.animate().translationY(implView.getHeight()).setDuration(duration).start();
        else implView.animate().alpha(0).setDuration(duration).start();
        postDelayed(() -> {
            if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
            popupStatus = PopupStatus.Dismiss;
            onDismiss();
            Runnable runnable = dismissWithRunnable;
            dismissWithRunnable = null;
            if (runnable != null) runnable.run();
            if (popupInfo != null && popupInfo.isDestroyOnDismiss) destroy();
        }, duration);
    }

    public void delayDismissWith(long delay, Runnable runnable) {
        dismissWithRunnable = runnable;
        postDelayed(this::dismiss, delay);
    }

    public boolean isShow() {
        return popupStatus != PopupStatus.Dismiss;
    }

    public void destroy() {
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        popupStatus = PopupStatus.Dismiss;
        popupInfo = null;
    }

    private int duration() {
        return popupInfo.animationDuration >= 0 ? popupInfo.animationDuration : XPopup.getAnimationDuration();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo != null && popupInfo.isDismissOnTouchOutside
                && (x < implView.getLeft() || x > implView.getRight() || y < implView.getTop() || y > implView.getBottom())) {
            dismiss();
        }
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK) return super.dispatchKeyEvent(event);
        if (event.getAction() == KeyEvent.ACTION_UP && popupInfo != null && popupInfo.isDismissOnBackPressed) dismiss();
        return true;
    }
}
