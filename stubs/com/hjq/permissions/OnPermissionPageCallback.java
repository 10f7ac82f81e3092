// Stand-in for XXPermissions (not served by any registry here): only the members this app calls.
package com.hjq.permissions;

public interface OnPermissionPageCallback {
    void onGranted();

    default void onDenied() {}
}
