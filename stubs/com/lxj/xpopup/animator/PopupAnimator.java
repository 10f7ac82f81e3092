// Stand-in for XPopup (not served by any registry here): only the members this app calls.
package com.lxj.xpopup.animator;

import android.view.View;
import android.view.ViewPropertyAnimator;

public abstract class PopupAnimator {
    public View targetView;
    public int animationDuration;
    protected boolean animating;

    public abstract void initAnimator();

    public abstract void animateShow();

    public abstract void animateDismiss();

    protected ViewPropertyAnimator observerAnimator(ViewPropertyAnimator animator) {
        animating = true;
        return animator.withEndAction(() -> animating = false);
    }
}
