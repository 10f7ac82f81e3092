/*
 * Shows short toasts through ToastUtil. A null text or object shows an empty string, and any other
 * object is shown through its toString.
 */
package action

import androidx.annotation.StringRes
import app.util.ToastUtil

/** Short toasts of a screen. */
interface ToastHost {
    fun toast(@StringRes id: Int) = ToastUtil.showShort(id)

    fun toast(text: CharSequence?) = ToastUtil.showShortText(text?.toString().orEmpty())

    fun toast(any: Any?) = toast(any?.toString())

    fun toastNetFailure() = ToastUtil.showShortText("网络连接失败")
}
