/*
 * Callback for returning from the permission settings page. It stores the picture selector's
 * request listener and the list of requested permissions. On a grant it passes both stored values
 * to PictureSelectPermissionInterceptor.notifyPermissionsGranted.
 */
package com.mivadex.common.widgets.pictureselect;

import com.hjq.permissions.OnPermissionPageCallback;
import com.luck.picture.lib.interfaces.OnRequestPermissionListener;

import java.util.ArrayList;

public final class PermissionPageCallback implements OnPermissionPageCallback {

    public final OnRequestPermissionListener listener;
    public final ArrayList<String> permissionList;

    public PermissionPageCallback(OnRequestPermissionListener listener, ArrayList<String> permissionList) {
        this.listener = listener;
        this.permissionList = permissionList;
    }

    @Override
    public final void onGranted() {
        PictureSelectPermissionInterceptor.notifyPermissionsGranted(listener, permissionList);
    }

    @Override
    public void onDenied() {
        // Adds no handling of its own: denial behaves exactly as the interface default defines it.
        OnPermissionPageCallback.super.onDenied();
    }

}
