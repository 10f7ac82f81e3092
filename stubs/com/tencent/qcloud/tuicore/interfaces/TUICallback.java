// Stand-in for TUIKit's TUICore (not served by any registry here): only the members this app calls.
package com.tencent.qcloud.tuicore.interfaces;

public abstract class TUICallback {
    public abstract void onSuccess();

    public abstract void onError(int errorCode, String errorMessage);
}
