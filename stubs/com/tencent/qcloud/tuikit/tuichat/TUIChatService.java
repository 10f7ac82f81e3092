// Stand-in for TUIKit's TUIChat (not served by any registry here): only the members this app calls.
package com.tencent.qcloud.tuikit.tuichat;

import android.content.Context;

import com.tencent.qcloud.tuicore.TUILogin;

public class TUIChatService {
    /** The application context, known once TUILogin.login has run. */
    public static Context getAppContext() {
        return TUILogin.getAppContext();
    }
}
