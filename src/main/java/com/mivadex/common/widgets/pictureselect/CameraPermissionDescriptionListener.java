/*
 * Draws the same camera-permission confirm dialog as the denied listener, but from the description
 * callback, and passes true rather than false as the last asConfirm argument.
 * onPermissionDescription goes through the same guards: a null context, a blank permission, or a
 * context that is not a running Activity means no dialog. Confirming opens the permission settings
 * page through XXPermissions with request code 1102. Cancelling does nothing. The container
 * argument is never used by either callback.
 */
package com.mivadex.common.widgets.pictureselect;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.hjq.permissions.XXPermissions;
import com.luck.lib.camerax.listener.OnSimpleXPermissionDescriptionListener;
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

public final class CameraPermissionDescriptionListener implements OnSimpleXPermissionDescriptionListener {
    @Override
    public void onDismiss(@Nullable ViewGroup container) {

    }

    @Override
    public void onPermissionDescription(@Nullable final Context context, @Nullable ViewGroup container, @Nullable final String permission) {
        Logger.INSTANCE.debug("permission = " + permission);

        if (null == context) {
            return;
        }

        if (StringExtKt.isBlank(permission)) {
            return;
        }

        // This guard is what makes the Activity cast in requestCameraPermission hold when it is
        // reached from the confirm button.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }

        final String title = ResourceExtKt.getString(R.string.common_permission_alert);
        // The fixed Chinese text says the camera permission is missing, so photos and video cannot
        // be taken, and asks the user to grant it.
        final String message = "缺少相机权限，将无法拍照录像，请前往授权。";

        XPopup.Builder builder = new XPopup.Builder(context);
        // Identical to the denied dialog except that the last asConfirm argument is true
        // here.
        builder.isDarkTheme(AppSettings.INSTANCE.isDarkTheme())
                .customAnimator(new ScaleFadeAnimator())
                .asConfirm(SpannableTextKt.setForegroundColor(title, new IntRange(0, title.length()),
                        ResourceExtKt.getColor(R.color.colorRed)),
                message, "取消", ResourceExtKt.getString(R.string.common_permission_goto),
                () -> requestCameraPermission(context, permission),
                () -> {}, true)
                .show();
    }

    /**
     * Has the same body as CameraPermissionDeniedListener.requestCameraPermission. A context that
     * is not an Activity fails the cast with ClassCastException.
     */
    public static void requestCameraPermission(Context context, String permission) {
        List<String> permissions =
                CollectionsKt.arrayListOf(
                        permission
                );
        XXPermissions.startPermissionActivity((Activity) context, permissions, 1102);
    }
}
