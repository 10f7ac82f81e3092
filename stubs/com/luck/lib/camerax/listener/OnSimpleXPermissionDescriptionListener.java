// Stand-in for PictureSelector's camerax (not served by any registry here): only the members this app calls.
package com.luck.lib.camerax.listener;

import android.content.Context;
import android.view.ViewGroup;

public interface OnSimpleXPermissionDescriptionListener {
    void onPermissionDescription(Context context, ViewGroup container, String permission);

    void onDismiss(ViewGroup container);
}
