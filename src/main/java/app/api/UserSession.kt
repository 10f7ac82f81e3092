/*
 * Holds the signed-in user's profile, payment accounts, storage credentials and auth token as
 * mutable fields on a process-wide singleton. loadUserInfo copies them out of the preference
 * store. saveUserInfo writes them back and, when a token is present, installs authorization
 * headers on both HTTP clients. clearUserInfo blanks a subset and wipes the store. Assigning a
 * field persists nothing, so callers set fields and then call saveUserInfo.
 */
package app.api

import android.text.TextUtils
import com.mivadex.common.extentions.clearAll
import com.mivadex.common.extentions.getPreferences
import com.mivadex.common.utils.network.OkHttpUtils
import com.zhouyou.http.model.HttpHeaders
import com.zhouyou.http.EasyHttp

object UserSession {
    /**
     * clearUserInfo sets this to "0", not to the empty string, so a signed-out session differs
     * here from one that was never loaded.
     */
    var userId: String = ""
    @JvmField
    var token: String = ""
    @JvmField
    var userKey: String = ""
    @JvmField
    var avatar: String = ""
    @JvmField
    var expireTime: Long = 0L
    @JvmField
    var displayName: String = ""
    @JvmField
    var status: String = ""

    var isVip: String = ""
    var integral: String = ""
    @JvmField
    var qiniuAddress: String = ""
    @JvmField
    var qiniuToken: String = ""
    var companyName: String = ""
    var companyId: String = ""
    @JvmField
    var userType: String = ""
    @JvmField
    var pendingPayOrder: String = ""

    var deepSeekKey: String = ""

    var userCode: String = ""
    var userName: String = ""
    var realName: String = ""
    var idCard: String = ""
    var bankAccount: String = ""
    var alipayAccount: String = ""
    var alipayName: String = ""
    var alipayImage: String = ""
    var weixinImage: String = ""
    @JvmField
    var extra: String = ""
    var shopName: String = ""

    /**
     * Reads the stored id rather than userId, so it reflects the last committed save: an empty
     * stored value, as after clearUserInfo, gives "0", while a stored "1024" is returned as
     * "1024".
     */
    val userIdOrZero: String
        get() = if (getPreferences().getString("pref_key_user_id", "") == "") {
            "0"
        } else {
            getPreferences().getString("pref_key_user_id", "").toString()
        }

    @JvmField
    var avatarUrl: String = ""

    fun clearPreferences() {
        getPreferences().clearAll()
    }

    // 从本地偏好读取登录信息
    fun loadUserInfo() {
        userId = getPreferences().getString("pref_key_user_id", "").toString()
        token = getPreferences().getString("pref_key_token", "").toString()
        // userKey is read from the same key as userId, so after a load the two always hold the
        // same value.
        userKey = getPreferences().getString("pref_key_user_id", "").toString()
        avatar = getPreferences().getString("pref_key_user_ico-n", "").toString()
        userCode = getPreferences().getString("pref_key_user_code", "").toString()
        userName = getPreferences().getString("pref_key_user_name", "").toString()
        displayName = getPreferences().getString("pref_key_user_name", "").toString()
        shopName = getPreferences().getString("pref_key_shop_name", "").toString()
        realName = getPreferences().getString("pref_key_user_real_name", "").toString()
        idCard = getPreferences().getString("pref_key_user_idcard", "").toString()
        bankAccount = getPreferences().getString("pref_key_user_bankaccount", "").toString()
        alipayAccount = getPreferences().getString("pref_key_user_alipayaccount", "").toString()
        alipayName = getPreferences().getString("pref_key_user_alipayname", "").toString()
        alipayImage = getPreferences().getString("pref_key_user_alipayimg", "").toString()
        weixinImage = getPreferences().getString("pref_key_user_weixinimg", "").toString()
        isVip = getPreferences().getString("pref_key_user_is_vip", "").toString()
        integral = getPreferences().getString("pref_key_user_integral", "").toString()
        // avatar and avatarUrl likewise share one stored key, as do userName and displayName
        // above.
        avatarUrl = getPreferences().getString("pref_key_user_ico-n", "").toString()
        qiniuAddress = getPreferences().getString("pref_key_qny_address", "").toString()
        qiniuToken = getPreferences().getString("pref_key_qny_token", "").toString()
        companyName = getPreferences().getString("pref_key_user_company-n", "").toString()
        companyId = getPreferences().getString("pref_key_user_company_id", "").toString()
        userType = getPreferences().getString("pref_key_user_type", "").toString()
        deepSeekKey = getPreferences().getString("pref_key_user_deep_seek_key", "").toString()
        pendingPayOrder = getPreferences().getString("pref_key_wait_pay_order", "").toString()
    }

    // 重置登录信息并清空本地偏好
    fun clearUserInfo() {
        token = ""
        // Only the fields listed here are reset in memory; others such as userKey, userName or
        // deepSeekKey keep their values until the next loadUserInfo, even though the store is
        // cleared below.
        userId = "0"
        avatar = ""
        expireTime = 0L
        qiniuAddress = ""
        qiniuToken = ""
        displayName = ""
        companyName = ""
        companyId = ""
        userType = ""
        extra = ""
        status = "1"
        shopName = ""
        clearPreferences()
    }

    // 写入本地偏好，有 token 时同步设置网络请求头
    fun saveUserInfo() {
        val editor = getPreferences().edit()
        // Three keys are written twice in this editor and the later put wins, so the committed
        // values are userId for pref_key_user_id, displayName for pref_key_user_name and avatarUrl
        // for pref_key_user_ico-n.
        editor.putString("pref_key_user_id", userKey)
        editor.putString("pref_key_token", token)
        editor.putString("pref_key_user_id", userId)
        editor.putString("pref_key_user_code", userCode)
        editor.putString("pref_key_user_name", userName)
        editor.putString("pref_key_user_name", displayName)
        editor.putString("pref_key_shop_name", shopName)
        editor.putString("pref_key_user_real_name", realName)
        editor.putString("pref_key_user_idcard", idCard)
        editor.putString("pref_key_user_ico-n", avatar)
        editor.putString("pref_key_user_ico-n", avatarUrl)
        editor.putString("pref_key_user_bankaccount", bankAccount)
        editor.putString("pref_key_user_alipayaccount", alipayAccount)
        editor.putString("pref_key_user_alipayname", alipayName)
        editor.putString("pref_key_user_alipayimg", alipayImage)
        editor.putString("pref_key_user_weixinimg", weixinImage)
        editor.putString("pref_key_user_is_vip", isVip)
        editor.putString("pref_key_user_integral", integral)
        editor.putString("pref_key_qny_address", qiniuAddress)
        editor.putString("pref_key_qny_token", qiniuToken)
        editor.putString("pref_key_user_company-n", companyName)
        editor.putString("pref_key_user_company_id", companyId)
        editor.putString("pref_key_user_type", userType)
        editor.putString("pref_key_user_deep_seek_key", deepSeekKey)
        editor.putString("pref_key_wait_pay_order", pendingPayOrder)
        editor.commit()
        // An empty token leaves the client headers untouched, so headers set by an earlier save
        // stay in place.
        if (!TextUtils.isEmpty(token)) {
            // Headers go to both OkHttpUtils and EasyHttp, so requests through either client carry
            // the same bearer token and client id.
            OkHttpUtils.addGlobalHeader("authorization", "Bearer $token")
            OkHttpUtils.addGlobalHeader("clientid", "YOUR_CLIENT_ID")
            val headers = HttpHeaders()
            headers.put("authorization", "Bearer $token")
            headers.put("clientid", "YOUR_CLIENT_ID")
            EasyHttp.getInstance().addCommonHeaders(headers)
        }
    }
}
