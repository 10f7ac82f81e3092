/*
 * Runs a withdrawal screen: it fetches the wallet balance and the corporate bank account, takes an
 * amount and an invoice image, and posts a withdrawal request. The invoice goes through a
 * permission request, the system picker, onActivityResult, path resolution (resolveFilePath,
 * getPathFromUri and, when needed, copyUriToFile) and finally exeImgUpload, whose callback stores
 * invoiceUrl. The save button only checks state that the network callbacks fill in, namely balance
 * from getInfo and invoiceUrl from the upload. The bank card block is filled either by getBankInfo
 * or by the result that PaymentAccountActivity returns.
 */
package com.mivadex.tgsf.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.app.PictureAppMaster
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.MediaUtils
import com.lxj.xpopup.core.BasePopupView
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.bean.BaseBean
import com.mivadex.common.utils.file.FileUtil
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.bean.ImageBean
import com.mivadex.tgsf.bean.WalletAccountInfoBean
import com.mivadex.tgsf.bean.WalletCorporateInfoBean
import com.mivadex.tgsfkotlin.Unit.databinding.ActivityWithdrawalBinding

import app.api.ApiUrls
import app.api.UserSession
import com.lxj.xpopup.XPopup
import app.ext.singleClick
import http.HttpCallback
import app.http.DecimalInputLimiter
import app.util.ToastUtil
import app.util2.StatusBarHelper

import java.io.File
import java.io.InputStream

class WithdrawalActivity : BaseActivity<ActivityWithdrawalBinding>() {
    companion object {
        /**
         * REQUEST_PAYMENT_ACCOUNT and REQUEST_ACCOUNT_EDIT share the value 0x01, so
         * onActivityResult treats a result for either code as a payment-account result.
         */
        const val REQUEST_PAYMENT_ACCOUNT = 0x01
        const val REQUEST_ACCOUNT_EDIT = 0x01
        const val REQUEST_INVOICE_PICK = 0x02

        private const val MAX_DIGITS = 8
        /**
         * These extra keys are read from the PaymentAccountActivity result intent to fill the four
         * bank card text views.
         */
        const val KEY_NAME = "intent_key_name"
        const val KEY_ACCOUNT_NAME = "intent_key_account_name"
        const val KEY_ACCOUNT_NO = "intent_key_account_no"
        const val KEY_BANK_CARD_ACCOUNT = "intent_key_bank_card_account"
    }

    /**
     * Stays 0 until getInfo succeeds, so before that any positive amount fails the "insufficient
     * balance" check.
     */
    var balance = 0f
    /**
     * Assigned in onActivityResult before exeImgUpload starts, and the upload callbacks dismiss it
     * through a non-null assertion.
     */
    var uploadPopup: BasePopupView? = null

    // 电子发票地址（上传结果回填）
    var invoiceUrl: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setActivityStatusBar(this, false, true, true)
        getInfo()
        getBankInfo()

        // Checks run in order: empty amount, then missing invoice, then amount above balance, then
        // the balance threshold for the user type. Only the first failing check shows a toast.
        binding.apply {
            tvSave.singleClick {
                if (edtWithdrawalNum.text.isEmpty()) {
                    ToastUtil.showShortText("请输入提现金额")
                    return@singleClick
                }
                if (invoiceUrl == "") {
                    ToastUtil.showShortText("请上传电子发票")
                    return@singleClick
                }
                if (binding.edtWithdrawalNum.text.toString().toFloat() > balance) {
                    ToastUtil.showShortText("您的可提现金额不足")
                    return@singleClick
                }
                // The threshold applies to the balance, not to the amount entered. For example,
                // user type "2" with balance 150 and amount 120 passes and calls pull(), while any
                // other type with balance 300 is stopped by the 500 minimum.
                if (UserSession.userType == "2") {
                    if (balance < 100F) {
                        ToastUtil.showShortText("您的可用余额需要满足100后才可提现")
                    } else {
                        pull()
                    }
                } else {
                    if (balance < 500F) {
                        ToastUtil.showShortText("您的可用余额需要满足500后才可提现")
                    } else {
                        pull()
                    }
                }

            }
            tvCheckTGSFInfo.singleClick {
                val it = Intent()
                it.setClass(this@WithdrawalActivity, BillingInformationActivity::class.java)
                startActivity(it)
            }

            // amountWatcher is a property initialised when the activity is constructed, so it
            // already exists when onCreate runs here.
            edtWithdrawalNum.addTextChangedListener(amountWatcher)


            // The permission explanation dialog cannot be cancelled, so both permission callbacks
            // dismiss it themselves.
            tvUpdate.singleClick {
                val builder = AlertDialog.Builder(this@WithdrawalActivity)
                builder.setTitle("权限说明")
                builder.setMessage("存储权限：需要获取本地媒体图片上传和修改电子发票!")
                builder.setCancelable(false)
                val dialog: AlertDialog = builder.create()
                // Moves the explanation to the top of the screen, where it stays visible while the
                // system permission prompt appears.
                dialog.window!!.setGravity(Gravity.TOP)
                dialog.show()

                // 检查并申请存储权限
                XXPermissions.with(this@WithdrawalActivity)
                    // 申请单个权限
                    .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                            val intent = Intent(Intent.ACTION_GET_CONTENT)
                            intent.type = "image/*"
                            // The picked image comes back in onActivityResult under
                            // REQUEST_INVOICE_PICK.
                            startActivityForResult(intent, REQUEST_INVOICE_PICK)
                            dialog.dismiss()
                        }

                        override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                            // After a permanent denial the library opens the app's permission
                            // settings page. The toast and dismissal below still run in every
                            // denial case.
                            if (doNotAskAgain) {
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(
                                    this@WithdrawalActivity,
                                    permissions
                                )

                            }
                            ToastUtil.showShortText("您已取消该授权")
                            dialog.dismiss()
                        }
                    })
            }
        }
    }

    /**
     * Fetches the corporate account. An empty name is treated as "no account yet".
     */
    private fun getBankInfo() {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(ApiUrls.walletCorporateInfoUrl, "POST").tag(this),
            object : HttpCallback<WalletCorporateInfoBean> {
                @SuppressLint("SetTextI18n")
                override fun onSuccess(result: WalletCorporateInfoBean) {
                    // With no account, the placeholder is shown and tapping it opens
                    // PaymentAccountActivity with type "2". Its result is handled in
                    // onActivityResult.
                    if (result.data.name == "") {
                        binding.llInfo.visibility = View.GONE
                        binding.rlEmpty.visibility = View.VISIBLE
                        binding.rlEmpty.singleClick {
                            val it = Intent()
                            it.setClass(
                                this@WithdrawalActivity, PaymentAccountActivity::class.java
                            )
                            it.putExtra("intent_key_type", "2")
                            startActivityForResult(it, REQUEST_PAYMENT_ACCOUNT)
                        }
                    } else {
                        binding.llInfo.visibility = View.VISIBLE
                        binding.rlEmpty.visibility = View.GONE
                        binding.apply {
                            tvDWMC.text = "单位名称：" + result.data.name
                            tvYHZH.text = "银行账号：" + result.data.accountNo
                            tvYHKHH.text = "银行开户行：" + result.data.accountName
                            tvYHKHHHH.text = "银行开户行行号：" + result.data.bankCardAccount
                        }
                    }
                }

                override fun onError(code: Int, error: String) {
                    ToastUtil.showShortText(error)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShortText("网络连接失败")
                }
            })
    }

    /**
     * Fetches the wallet balance. The label shows the server string as-is, while balance keeps a
     * float copy for comparisons.
     */
    private fun getInfo() {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(ApiUrls.walletAccountInfoUrl, "POST").tag(this),
            object : HttpCallback<WalletAccountInfoBean> {
                @SuppressLint("SetTextI18n")
                override fun onSuccess(result: WalletAccountInfoBean) {
                    // toFloat throws on a string that is not a number. Nothing here catches it, so
                    // it propagates from the callback.
                    balance = result.data.balanceAmount.toFloat()
                    binding.tvBalance.text = "￥" + result.data.balanceAmount
                }

                override fun onError(code: Int, error: String) {
                    ToastUtil.showShortText(error)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShortText("网络连接失败")
                }
            })
    }

    /**
     * Each text change passes the field and MAX_DIGITS to DecimalInputLimiter.
     */
    private val amountWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            DecimalInputLimiter.limitDecimals(binding.edtWithdrawalNum, MAX_DIGITS)
        }

        override fun afterTextChanged(s: Editable) {}
    }

    /**
     * 提交提现
     */
    private fun pull() {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(ApiUrls.createWalletWithdrawUrl, "POST").tag(this)
                .addParam("amount", binding.edtWithdrawalNum.text.toString())
                .addParam("invoice", invoiceUrl),
            object : HttpCallback<BaseBean> {
                override fun onSuccess(result: BaseBean) {
                    ToastUtil.showShortText("提现申请已提交，请耐心等待审核")
                    finish()
                }

                override fun onError(code: Int, error: String) {
                    ToastUtil.showShortText(error)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShortText("网络连接失败")
                }
            })
    }

    /**
     * 处理选中的媒体文件
     *
     * @param result 媒体文件选择结果列表
     */
    @SuppressLint("LogNotTimber")
    fun processSelectedMedia(result: ArrayList<LocalMedia>) {
        // Fills in only missing dimensions, meaning those where width or height is 0. Images are
        // measured with the activity, videos with the picture library's app context, and other
        // MIME types are left unchanged.
        for (media in result) {
            if (media.width == 0 || media.height == 0) {
                if (PictureMimeType.isHasImage(media.mimeType)) {
                    val imageExtraInfo = MediaUtils.getImageSize(this@WithdrawalActivity, media.path)
                    media.width = imageExtraInfo.width
                    media.height = imageExtraInfo.height
                } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                    val videoExtraInfo = MediaUtils.getVideoSize(
                        PictureAppMaster.getInstance().appContext, media.path
                    )
                    media.width = videoExtraInfo.width
                    media.height = videoExtraInfo.height
                }
            }

        }
    }

    /**
     * 上传文件
     *
     * @param doAction 上传类型，1: 电子发票
     * @param file    要上传的文件
     */
    fun exeImgUpload(doAction: Int, file: File) {
        OkHttpUtils.uploadFile(ApiUrls.ossUploadUrl, file, null, null, object : HttpCallback<ImageBean> {
            @SuppressLint("LogNotTimber")
            override fun onSuccess(result: ImageBean) {
                // Responses can arrive after the activity is gone, so every callback returns early
                // instead of touching views or uploadPopup.
                if (isDestroyed) return
                // The cast throws if the server returns no URL.
                val fileUrl = result.data.url as String
                when (doAction) {
                    0x01 -> {
                        uploadPopup!!.dismiss()
                        // Storing the URL is what lets the save button's invoice check pass.
                        invoiceUrl = fileUrl
                        binding.imgElectronicInvoice.visibility = View.VISIBLE
                    }
                }
            }

            override fun onError(code: Int, error: String) {
                if (isDestroyed) return
                uploadPopup!!.dismiss()
                ToastUtils.showShort(error)
            }

            override fun onFailure(e: Exception) {
                if (isDestroyed) return
                uploadPopup!!.dismiss()
                ToastUtils.showShort("网络连接失败")
            }
        })
    }

    /**
     * Returns the MediaStore DATA path when it points to an existing, non-empty file. Otherwise it
     * copies the content into a file named after DISPLAY_NAME and returns that path. A null cursor
     * or a cursor with no rows gives "".
     */
    fun getPathFromUri(uri: Uri?): String? {
        if (uri == null) return null
        val proj = arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME)
        val cursor = contentResolver.query(uri, proj, null, null, null)
        var path: String? = ""
        if (null != cursor) {
            // The cursor is closed on this early return as well as on the main path.
            if (!cursor.moveToFirst()) { cursor.close(); return path }
            val column_index = cursor.getColumnIndex(proj[0])
            if (column_index > -1) path = cursor.getString(column_index)
            val displayName: String = cursor.getString(cursor.getColumnIndex(proj[1]))
            cursor.close()
            return if (!TextUtils.isEmpty(path)) {
                // A DATA path can exist in the index while the file itself is absent or empty. In
                // that case the content is copied instead.
                if (File(path).exists() && File(path).length() > 0) {
                    path
                } else {
                    copyUriToFile(uri, displayName)
                }
            } else {
                copyUriToFile(uri, displayName)
            }
        }
        return path
    }


    /**
     * Picks a strategy by scheme: "content" goes through MediaStore, "file" uses the URI path
     * directly, and any other scheme or a null URI yields "".
     */
    private fun resolveFilePath(context: Context, uri: Uri?): String? {
        if (uri == null) return ""
        var path: String? = ""
        when (uri.scheme) {
            "content" -> {
                path = getPathFromUri(uri)
            }

            "file" -> {
                path = uri.path
            }
        }
        return path
    }


    /**
     * Copies only when the URI has an authority. Otherwise, or when opening or writing throws, it
     * returns null after showing the exception text.
     */
    private fun copyUriToFile(uri: Uri, displayName: String): String? {
        var path: String? = null
        var inputStream: InputStream? = null
        if (uri.authority != null) {
            try {
                inputStream =
                    contentResolver.openInputStream(uri) // 内容解析者 对外暴露一些数据
                path = FileUtil.writeToFile(
                    this,  // 上下文
                    inputStream,  // uri ---> 字节输入流  InputStream:字节输入流
                    displayName //文件名
                ).path
            } catch (e: Exception) {
                ToastUtil.showShortText(e.toString())
            } finally {
                try {
                    // The stream is closed in finally, so it is released whether or not the write
                    // succeeded.
                    inputStream?.close()
                } catch (e: Exception) {
                    ToastUtil.showShortText(e.toString())
                }
            }
        }
        return path
    }

    /**
     * 选择文件回调
     */
    @Deprecated("建议使用registerForActivityResult")
    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results without data are ignored.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                when (requestCode) {
                    REQUEST_PAYMENT_ACCOUNT -> {
                        binding.apply {
                            // Shows the account block with the values PaymentAccountActivity
                            // returned, without fetching getBankInfo again.
                            llInfo.visibility = View.VISIBLE
                            rlEmpty.visibility = View.GONE
                            tvDWMC.text = "单位名称：" + data.getStringExtra(KEY_NAME)
                            tvYHZH.text = "银行账号：" + data.getStringExtra(KEY_ACCOUNT_NO)
                            tvYHKHH.text = "银行开户行：" + data.getStringExtra(KEY_ACCOUNT_NAME)
                            tvYHKHHHH.text = "银行开户行行号：" + data.getStringExtra(KEY_BANK_CARD_ACCOUNT)
                        }
                    }

                    REQUEST_INVOICE_PICK -> {
                        // A loading popup is created for each pick, and the upload callbacks refer
                        // to it through uploadPopup.
                        uploadPopup = XPopup.Builder(this@WithdrawalActivity)
                            .dismissOnTouchOutside(false).asLoading("上传中，请稍候...").show()
                        // The previous URL is cleared first, so the save button rejects submission
                        // until this upload's success callback stores a new one. A failed upload
                        // leaves the URL empty.
                        invoiceUrl = ""

                        val gifUri = data.data

                        if (gifUri != null) {
                            val filePath = resolveFilePath(this, gifUri)

                            // 根据真实路径创建File对象
                            val licenseFile = filePath?.let { File(it) }
                            if (licenseFile != null) {
                                exeImgUpload(0x01, licenseFile)

                            }

                        }


                    }

                }
            }
        }
    }
}
