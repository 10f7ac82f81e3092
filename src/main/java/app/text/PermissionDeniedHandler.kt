/*
 * Permission callback base that turns a denied request into user feedback. onDenied picks the
 * path: a permanent denial opens a confirm dialog on the top activity, and any other denial shows
 * a short toast. The dialog body comes from buildDeniedMessage, which maps each denied permission
 * to a group description, drops repeats and joins the rest into one formatted string. Its confirm
 * button opens the XXPermissions settings page for the same permission list.
 */
package app.text

import android.content.Context
import android.os.Build
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.mivadex.common.R
import com.mivadex.common.extentions.getColor
import com.mivadex.common.extentions.getString
import com.mivadex.common.extentions.setForegroundColor
import app.util.ToastUtil
import core.AppContext
import app.api.AppSettings
import com.lxj.xpopup.XPopup
import kotlin.ranges.IntRange

abstract class PermissionDeniedHandler : OnPermissionCallback {

    /**
     * Empty input, or a list where no permission matches a branch, falls back to the generic
     * fail_2 text; otherwise the matched group names go into fail_3.
     */
    fun buildDeniedMessage(
        context: Context,
        permissions: List<String>
    ): String {
        if (permissions.isEmpty()) {
            return context.getString(R.string.common_permission_fail_2)
        }
        val messageList = arrayListOf<String>()
        // Duplicates are detected on the resolved text, so READ and WRITE_EXTERNAL_STORAGE yield
        // one storage entry, and the list keeps the order in which permissions arrived.
        fun addMessage(resId: Int) {
            val message = context.getString(resId)
            if (!messageList.contains(message)) {
                messageList.add(message)
            }
        }

        // 遍历没有授予的权限
        for (permission in permissions) {
            when (permission) {
                Permission.REQUEST_INSTALL_PACKAGES ->
                    addMessage(R.string.common_permission_install)
                Permission.MANAGE_EXTERNAL_STORAGE,
                Permission.WRITE_EXTERNAL_STORAGE,
                Permission.READ_EXTERNAL_STORAGE ->
                    addMessage(R.string.common_permission_storage)
                Permission.SYSTEM_ALERT_WINDOW ->
                    addMessage(R.string.common_permission_window)
                Permission.NOTIFICATION_SERVICE ->
                    addMessage(R.string.common_permission_notification)
                // Any location permission gives the background text only when neither fine nor
                // coarse is in the list, e.g. [ACCESS_BACKGROUND_LOCATION] alone;
                // [ACCESS_FINE_LOCATION, ACCESS_BACKGROUND_LOCATION] gives the plain location text
                // once.
                Permission.ACCESS_FINE_LOCATION,
                Permission.ACCESS_COARSE_LOCATION,
                Permission.ACCESS_BACKGROUND_LOCATION ->
                    if (!(permissions.contains(Permission.ACCESS_FINE_LOCATION))
                        && !permissions.contains(Permission.ACCESS_COARSE_LOCATION)
                    ) {
                        addMessage(R.string.common_permission_location_background)
                    } else {
                        addMessage(R.string.common_permission_location)
                    }
                Permission.ACTIVITY_RECOGNITION ->
                    addMessage(R.string.common_permission_activity_recognition)
                // From Android 10 (Q) on, call-log permissions have their own text; below that
                // they share the phone text.
                Permission.READ_CALL_LOG,
                Permission.WRITE_CALL_LOG,
                Permission.PROCESS_OUTGOING_CALLS -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    addMessage(R.string.common_permission_call_log)
                } else {
                    addMessage(R.string.common_permission_phone)
                }
                Permission.READ_PHONE_STATE,
                Permission.READ_PHONE_NUMBERS,
                Permission.CALL_PHONE,
                Permission.ANSWER_PHONE_CALLS,
                Permission.USE_SIP,
                "com.android.voicemail.permission.ADD_VOICEMAIL" ->
                    addMessage(R.string.common_permission_phone)
                Permission.READ_CALENDAR,
                Permission.WRITE_CALENDAR ->
                    addMessage(R.string.common_permission_calendar)
                Permission.BODY_SENSORS ->
                    addMessage(R.string.common_permission_sensors)
                Permission.WRITE_SETTINGS ->
                    addMessage(R.string.common_permission_setting)
                Permission.READ_SMS,
                Permission.SEND_SMS,
                Permission.RECEIVE_SMS,
                Permission.RECEIVE_MMS,
                Permission.RECEIVE_WAP_PUSH ->
                    addMessage(R.string.common_permission_sms)
                Permission.RECORD_AUDIO ->
                    addMessage(R.string.common_permission_microphone)
                Permission.CAMERA ->
                    addMessage(R.string.common_permission_camera)

                Permission.READ_CONTACTS,
                Permission.WRITE_CONTACTS,
                Permission.GET_ACCOUNTS ->
                    addMessage(R.string.common_permission_contacts)
            }
        }
        // Example: storage and camera messages join as "storage、camera " with a trailing space,
        // passed as the format argument of fail_3.
        if (messageList.isNotEmpty()) {
            val stringBuilder = StringBuilder()
            for (message in messageList) {
                if (stringBuilder.isEmpty()) {
                    stringBuilder.append(message)
                } else {
                    stringBuilder.append("、").append(message)
                }
            }
            stringBuilder.append(" ")
            return context.getString(R.string.common_permission_fail_3, stringBuilder.toString())
        }
        return context.getString(R.string.common_permission_fail_2)
    }

    fun showPermissionDialog(permissions: List<String>) {
        // A live activity is needed to host the dialog; with none, or one finishing or destroyed,
        // nothing is shown.
        val activity = AppContext.getInstance().getTopActivity() ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        val alertText = getString(R.string.common_permission_alert)
        // The whole alert text is tinted red and serves as the dialog title.
        val alertTitle = setForegroundColor(alertText,
            IntRange(0, alertText.length), getColor(R.color.colorRed))
        // Confirm opens the settings page for the same permission list; cancel does nothing.
        XPopup.Builder(activity)
                .isDarkTheme(AppSettings.isDarkTheme())
                .customAnimator(ScaleFadeAnimator())
                .asConfirm(alertTitle,
                        buildDeniedMessage(activity, permissions), "取消", getString(R.string.common_permission_goto),
                        { XXPermissions.startPermissionActivity(activity, permissions) },
                        { }, false
                ).show()
    }

    /**
     * 授权失败
     *
     * @param permissions       失败的权限组
     * @param doNotAskAgain     是否勾选了不再询问
     */
    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
        // A permanent denial needs the settings route, so it gets the dialog; a denial without
        // do-not-ask-again only gets a toast.
        if (doNotAskAgain) {
            this.showPermissionDialog(permissions)
        } else {
            // The separate fail_4 toast applies only when background location is the single denied
            // permission; any other combination, including it alongside others, uses fail_1.
            if (permissions.size == 1 && Permission.ACCESS_BACKGROUND_LOCATION == permissions[0]) {
                ToastUtil.showShort(R.string.common_permission_fail_4)
            } else {
                ToastUtil.showShort(R.string.common_permission_fail_1)
            }
        }
    }
}
