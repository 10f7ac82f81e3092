/*
 * Draws a confirm dialog after the camera permission is refused, and its confirm button opens the
 * permission settings page for that permission through XXPermissions. onDenied drops the request
 * without a dialog when the context is null, the permission is blank, or the context is not an
 * Activity that is still running. Otherwise it builds an XPopup that follows the app's dark-theme
 * setting, with a red title and a fixed message. It hands the permission to
 * requestCameraPermission only when the user confirms.
 */
package com.mivadex.common.widgets.pictureselect;

import android.app.Activity;
import android.content.Context;

import com.hjq.permissions.XXPermissions;
import com.luck.lib.camerax.listener.OnSimpleXPermissionDeniedListener;
import com.mivadex.common.R;
import com.mivadex.common.extentions.ResourceExtKt;
import com.mivadex.common.extentions.SpannableTextKt;
import com.mivadex.common.extentions.StringExtKt;

import app.api.AppSettings;
import app.text.ScaleFadeAnimator;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

import org.jetbrains.annotations.Nullable;

import com.lxj.xpopup.XPopup;
import logging.Logger;

public final class CameraPermissionDeniedListener implements OnSimpleXPermissionDeniedListener {
    @Override
    public void onDenied(@Nullable Context context, @Nullable final String permission, int requestCode) {
        Logger.INSTANCE.debug("permission = " + permission + "， requestCode = " + requestCode);

        if (null == context) {
            return;
        }

        if (StringExtKt.isBlank(permission)) {
            return;
        }

        // This check also guarantees that the Activity cast in requestCameraPermission holds for
        // this caller. A finishing Activity gets no dialog.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }

        final String title = ResourceExtKt.getString(R.string.common_permission_alert);
        // This fixed Chinese message says the camera permission is missing, so photos and video
        // cannot be taken, and asks the user to go and grant it. The cancel label below is fixed
        // in the same way.
        final String message = "缺少相机权限，将无法拍照录像，请前往授权。";

        XPopup.Builder builder = new XPopup.Builder(context);
        // The red span runs from index 0 to the title's length, so it covers the whole title. The
        // cancel action is empty, so only the confirm button leads on to the settings page.
        builder.isDarkTheme(AppSettings.INSTANCE.isDarkTheme())
                .customAnimator(new ScaleFadeAnimator())
                .asConfirm(SpannableTextKt.setForegroundColor(title, new IntRange(0, title.length()),
                        ResourceExtKt.getColor(R.color.colorRed)),
                        message, "取消", ResourceExtKt.getString(R.string.common_permission_goto),
                        () -> requestCameraPermission(context, permission),
                        () -> {}, false)
                .show();
    }

    /**
     * Wraps the single permission in a one-element list and opens the permission page with request
     * code 1102. The context must be an Activity or the cast throws ClassCastException, so any
     * caller other than onDenied must check this itself.
     */
    public static void requestCameraPermission(Context context, String permission) {
        List<String> permissions =
                CollectionsKt.arrayListOf(
                        permission
                );
        XXPermissions.startPermissionActivity((Activity) context, permissions, 1102);
    }
}
