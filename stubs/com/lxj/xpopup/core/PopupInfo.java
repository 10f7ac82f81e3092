// Stand-in for XPopup (not served by any registry here): only the members this app calls.
package com.lxj.xpopup.core;

import com.lxj.xpopup.animator.PopupAnimator;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true, isDismissOnTouchOutside = true, autoDismiss = true, hasShadowBg = true;
    public boolean isDestroyOnDismiss, isDarkTheme;
    public PopupAnimator customAnimator;
    public int animationDuration = -1, shadowBgColor;
}
