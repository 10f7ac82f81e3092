// Stand-in for PictureSelector's camerax (not served by any registry here): only the members this app calls.
package com.luck.lib.camerax.listener;

import android.content.Context;

public interface OnSimpleXPermissionDeniedListener {
    void onDenied(Context context, String permission, int requestCode);
}
