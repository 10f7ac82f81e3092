// Stand-in for TUIKit's TUICore (not served by any registry here): only the members this app calls.
package com.tencent.qcloud.tuicore;

import android.content.Context;

public class TUIThemeManager {
    private static final TUIThemeManager instance = new TUIThemeManager();

    public static TUIThemeManager getInstance() {
        return instance;
    }

    /** The stand-in chat views have a single look, so there is no theme to switch. */
    public void changeTheme(Context context, int themeId) {
    }
}
