/*
 * Runs the payment screen for one pending order. It reads the price, order id, order time, order
 * number and an ease-pay flag from the launching intent. The user picks one of three mutually
 * exclusive methods, and the pay button sends a request to the server endpoint for that method.
 * Payment results arrive as Messages on the handler, which parses them, opens either the success
 * screen or the order list, and closes this screen. For offline transfer, a voucher image is
 * chosen through the storage-permission and PictureSelector flow and uploaded, and its URL is kept
 * in payVoucher until submission. A countdown from the order time also closes the screen, as do
 * EventBus events with certain codes.
 */
package com.mivadex.tgsf.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.api.ApiUrls
import app.api.PayResult
import org.greenrobot.eventbus.EventBus
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener
import com.luck.picture.lib.interfaces.OnRequestPermissionListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.mivadex.common.base.MessageEvent
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.bean.ImageBean
import com.mivadex.tgsf.bean.OffLineAccountInfoBean
import com.mivadex.tgsf.bean.ZFBBean
import com.mivadex.tgsf.widgets.DialogPaymentOrderOffLine
import com.mivadex.tgsf.widgets.GlideImageEngine
import com.mivadex.tgsfkotlin.Unit.R
import com.mivadex.tgsfkotlin.Unit.databinding.ActivityPaymentOrderBinding
import com.lxj.xpopup.XPopup
import app.ext.singleClick
import app.util2.StatusBarHelper
import http.HttpCallback
import java.io.File
import java.math.BigDecimal
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util.DateUtils
import app.util.JsonUtils
import app.util.ToastUtil
import app.util.WxPayResult

class PaymentOrderActivity : BaseActivity<ActivityPaymentOrderBinding>() {

    /**
     * Order time parsed to epoch milliseconds by startCountdown; a value of zero or less makes
     * startCountdown show a toast and finish the screen.
     */
    var deadlineMillis: Long = 0
    /**
     * Kept so that a restarted countdown and onDestroy can cancel the running timer; otherwise an
     * old timer could keep ticking or call finish later.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set on the first pay tap that passes validation and never reset in this class, so later taps
     * send no further WeChat or Alipay order request.
     */
    var isPaymentRequested = false
    /**
     * Filled only from an Alipay result, rounded to two decimal places.
     */
    var totalAmount: BigDecimal? = null
    /**
     * Stored by PictureSelector's permission intercept and answered in onActivityResult; being
     * lateinit, it must be set by the intercept before a settings result is read.
     */
    lateinit var permissionListener: OnRequestPermissionListener
    /**
     * Set in onCreate from required intent extras; priceText is shown with a ￥ prefix.
     */
    var priceText: String = ""
    /**
     * Sent as the orderNo parameter to every payment and voucher endpoint, and overwritten by
     * out_trade_no from an Alipay result.
     */
    var orderId: String = ""
    var orderTime: String = ""
    var orderNo: String = ""

    // 支付方式："0" 未选择 "1" 微信 "2" 支付宝 "3" 线下打款
    var payType: String = "0"

    /**
     * 凭证
     */
    var payVoucher: String = ""
    /**
     * A value of "1" hides the WeChat option and routes Alipay through the ease-pay endpoint; any
     * other value shows WeChat and uses the plain Alipay endpoint.
     */
    var merchantOpenEasePay: String = ""

    /**
     * Intent extra keys for callers, plus request codes for the storage flow; the settings flow
     * uses REQUEST_CODE_SETTINGS.
     */
    companion object {
        const val KEY_PRICE = "intent_key_data_price"
        const val KEY_ORDER_ID = "intent_key_data_order_id"
        const val KEY_ORDER_TIME = "intent_key_data_order_time"
        const val KEY_ORDER_NO = "intent_key_data_order_no"
        const val KEY_MERCHANT_IS_OPEN_EASEPAY = "INTENT_KEY_MERCHANT_IS_OPEN_EASEPAY"

        const val REQUEST_CODE_PERMISSION = 1
        const val REQUEST_CODE_SETTINGS = 2
    }

    /**
     * Message.what values the handler switches on; messages for either code must carry a
     * Map<String?, String?> as obj.
     */
    val alipayWhat = 1
    private val wechatWhat = 2

    /**
     * The no-argument Handler constructor binds to the looper of the thread building the activity,
     * so handleMessage runs there and may update views and start activities.
     */
    @SuppressLint("HandlerLeak")
    val handler: Handler = object : Handler() {
        @SuppressLint("LogNotTimber")
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                alipayWhat -> {
                    // Unchecked cast; a non-Map obj throws ClassCastException here.
                    val o = msg.obj as Map<String?, String?>
                    val payResult = PayResult(o)
                    val resultStatus: String = payResult.resultStatus
                    // Backslashes are stripped before the text is parsed as JSON; an empty result
                    // counts as failure and sends the user to the order list with both extras set
                    // to 0.
                    val result: String = payResult.result.replace("\\", "")
                    if (result == "") {
                        ToastUtil.showLongText("支付失败")
                        val intent = Intent(
                            this@PaymentOrderActivity, MyOrderActivity::class.java
                        )
                        intent.putExtra("intent_key_is_choose", 0)
                        intent.putExtra("intent_key_is_type", 0)
                        startActivity(intent)
                        finish()
                    } else {
                        val zfbBean: ZFBBean? =
                            JsonUtils.gson.fromJson(result, ZFBBean::class.java)
                        if (zfbBean != null) {
                            val alipayTradeAppPayResponseBean =
                                zfbBean.alipay_trade_app_pay_response
                            // orderId, totalAmount and the status check are only reached when
                            // out_trade_no is present; a null trade number or a non-9000 status
                            // leaves the screen open without a message.
                            if (alipayTradeAppPayResponseBean.out_trade_no != null) {
                                orderId = alipayTradeAppPayResponseBean.out_trade_no
                                // The amount passes through Double and is then rounded half-up to
                                // scale 2, so for example "12.345" becomes 12.35.
                                totalAmount =
                                    BigDecimal.valueOf(
                                        java.lang.Double
                                            .valueOf(alipayTradeAppPayResponseBean.total_amount)
                                    )
                                        .setScale(2, BigDecimal.ROUND_HALF_UP)
                                // 判断resultStatus 为9000则代表支付成功
                                if (TextUtils.equals(resultStatus, "9000")) {
                                    //关闭页面
                                    EventBus.getDefault().post(MessageEvent<Any>(9))
                                    // This activity also receives event 9 in its own onEvent,
                                    // which calls finish; the success screen is started here in
                                    // either case.
                                    val intent = Intent()
                                    intent.setClass(this@PaymentOrderActivity,
                                        OrderPaySuccessActivity::class.java
                                    )
                                    startActivity(intent)
                                    finish()
                                }
                            }
                        }
                    }
                }
                wechatWhat -> {
                    // WeChat results are read through WxPayResult with the flag true, and success
                    // requires both resultStatus "9000" and resultCode "200".
                    val map = msg.obj as Map<String?, String?>
                    val payResult = WxPayResult(map, true)
                    val resultStatus: String = payResult.resultStatus
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(
                            payResult.resultCode,
                            "200"
                        )
                    ) { //支付成功
                        //关闭页面
                        EventBus.getDefault().post(MessageEvent<Any>(9))
                        // Event 8 carries orderId; this activity is subscribed too, so its onEvent
                        // also reacts to this post.
                        EventBus.getDefault().post(MessageEvent<Any>(8, orderId))
                        val intent = Intent()
                        intent.setClass(
                            this@PaymentOrderActivity,
                            OrderPaySuccessActivity::class.java
                        )
                        startActivity(intent)
                        finish()
                    } else { //等待页面
                        // Any other WeChat outcome opens the order list with both extras set to 0
                        // and closes this screen.
                        val intent = Intent()
                        intent.setClass(
                            this@PaymentOrderActivity,
                            MyOrderActivity::class.java
                        )
                        intent.putExtra("intent_key_is_choose", 0)
                        intent.putExtra("intent_key_is_type", 0)
                        startActivity(intent)
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Shows a non-cancellable explanation dialog anchored at the top, then asks XXPermissions for
     * MANAGE_EXTERNAL_STORAGE. The dialog is dismissed on denial or when every permission is
     * granted, and only a full grant opens the gallery for a single image.
     */
    @SuppressLint("InlinedApi")
    private fun requestStoragePermission(fragmentActivity: PaymentOrderActivity, it: ImageView) {
        StatusBarHelper.hideSoftKeyboard(fragmentActivity)
        //请求文件存储权限前先弹出权限说明
        val builder: AlertDialog.Builder = AlertDialog.Builder(fragmentActivity)
        builder.setTitle("权限说明")
        builder.setMessage("存储权限：需要获取本地媒体图片上传身份证反面!")
        builder.setCancelable(false)
        val alertDialog: AlertDialog = builder.create()
        alertDialog.window!!.setGravity(Gravity.TOP)
        alertDialog.show()
        XXPermissions.with(fragmentActivity)
            .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        alertDialog.dismiss()
                        // 选择凭证图片并上传
                        PictureSelector.create(fragmentActivity)
                            .openGallery(SelectMimeType.ofImage())
                            .setMaxSelectNum(1)
                            .setImageEngine(GlideImageEngine.getInstance())
                            .setPermissionsInterceptListener(object : OnPermissionsInterceptListener {
                                // When PictureSelector needs storage access itself, its callback
                                // is saved and the settings page is opened with
                                // REQUEST_CODE_SETTINGS; onActivityResult then reports the outcome
                                // back through permissionListener.
                                override fun requestPermission(fragment: Fragment, permissionArray: Array<String>, call: OnRequestPermissionListener) {
                                    permissionListener = call
                                    fragmentActivity.requestPermission(fragmentActivity, REQUEST_CODE_SETTINGS)
                                }

                                override fun hasPermissions(fragment: Fragment, permissionArray: Array<String>): Boolean {
                                    return hasStoragePermission(fragmentActivity)
                                }
                            })
                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                override fun onResult(result: ArrayList<LocalMedia>?) {
                                    // At most one image can be selected, so only the first path is
                                    // uploaded, as voucher type 1.
                                    if (result.isNullOrEmpty()) return
                                    exeImgUpload(1, result[0].realPath)
                                }

                                override fun onCancel() {
                                }
                            })
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    alertDialog.dismiss()
                }
            })
    }


    /**
     * 上传凭证
     *
     * @param type  1 线下打款凭证
     * @param filePath 本地图片路径
     */
    private fun exeImgUpload(type: Int, filePath: String) {
        // On success with type 1, the returned URL becomes payVoucher, which onPayClicked requires
        // for offline transfer, and is loaded into imgXXDK; other types are ignored. Every
        // callback returns early once the activity is destroyed, so none of them touches a dead
        // binding or Glide context.
        val callback = object : HttpCallback<ImageBean> {
            override fun onSuccess(bean: ImageBean) {
                if (isDestroyed) return
                //保存返回到路径
                val path = bean.data.url
                when (type) {
                    1 -> {
                        payVoucher = path
                        Glide.with(this@PaymentOrderActivity).load(payVoucher)
                            .placeholder(R.mipmap.icon_pho_add)
                            .into(binding.imgXXDK)
                    }
                }
            }

            override fun onError(code: Int, msg: String) {
                if (isDestroyed) return
                ToastUtils.showShort(msg)
            }

            override fun onFailure(e: Exception) {
                if (isDestroyed) return
                ToastUtils.showShort("网络连接失败")
            }
        }

        OkHttpUtils.uploadFile(ApiUrls.ossUploadUrl, File(filePath), null, null, callback)
    }

    /**
     * 选择支付宝
     */
    private fun onAlipaySelected(fragmentActivity: PaymentOrderActivity, it: View) {
        // The three checkbox handlers act as a hand-made radio group: checking one unchecks the
        // other two and sets payType ("2" here), while unchecking the current one resets payType
        // to "0", which blocks payment.
        if (binding.cbZFB.isChecked) {
            payType = "2"
            binding.cbYE.isChecked = false
            binding.cbWX.isChecked = false
        } else {
            payType = "0"
        }
    }

    /**
     * 微信支付
     */
    private fun onWechatSelected(fragmentActivity: PaymentOrderActivity, it: View) {
        if (binding.cbWX.isChecked) {
            payType = "1"
            binding.cbZFB.isChecked = false
            binding.cbYE.isChecked = false
        } else {
            payType = "0"
        }
    }

    /**
     * 线下打款
     */
    private fun onBalanceSelected(fragmentActivity: PaymentOrderActivity, it: View) {
        // payType "3" selects the offline transfer branch in onPayClicked.
        if (binding.cbYE.isChecked) {
            payType = "3"
            binding.cbZFB.isChecked = false
            binding.cbWX.isChecked = false
        } else {
            payType = "0"
        }
    }

    /**
     * 点击支付
     */
    private fun onPayClicked(fragmentActivity: PaymentOrderActivity, it: TextView) {
        //支付
        if (payType == "0") {
            // No method is selected, so nothing is sent.
            ToastUtil.showShortText("请选择支付方式")
        } else {
            if (payType == "3") {
                // Offline transfer needs an uploaded voucher first; the voucher save sits outside
                // the isPaymentRequested guard, so each tap that has a voucher posts it again with
                // orderId.
                if (payVoucher == "") {
                    ToastUtil.showShortText("请上传线下打款凭证")
                    return
                }
                val paramsSavePayVoucher = OkHttpUtils.RequestParams(
                    ApiUrls.savePayVoucherUrl, "POST"
                )
                    .tag(fragmentActivity)
                    .addParam("orderNo", orderId)
                    .addParam("payVoucher", payVoucher)

                val savePayVoucher = BalancePayCallback(fragmentActivity)
                OkHttpUtils.build(paramsSavePayVoucher, savePayVoucher)
            }
            // With payType "3" this block only sets the flag, because neither branch below
            // matches.
            if (!isPaymentRequested) { // 如果请求未被触发
                isPaymentRequested = true


                if (payType == "1") {

                    // The WeChat order request sends orderId with a fixed tradeType of "2", and
                    // WechatPayCallback handles the reply.
                    val params1 = OkHttpUtils.RequestParams(
                        ApiUrls.wxPayUrl, "POST"
                    )
                        .tag(fragmentActivity)
                        .addParam("orderNo", orderId)
                        .addParam("tradeType", "2")

                    val weChatPayCallback = WechatPayCallback(fragmentActivity)
                    OkHttpUtils.build(params1, weChatPayCallback)

                } else if (payType == "2") { //支付宝支付

                    // Ease-pay merchants use easeAliPayUrl and all others use aliPayAltUrl; both
                    // requests send only orderId.
                    if (merchantOpenEasePay == "1") {
                        val paramsEm = OkHttpUtils.RequestParams(
                            ApiUrls.easeAliPayUrl,
                            "POST"
                        )
                            .tag(fragmentActivity)
                            .addParam("orderNo", orderId)
                        val payCallBack = EasePayCallback(fragmentActivity)
                        OkHttpUtils.build(paramsEm, payCallBack)

                    } else { //默认alipay
                        val paramsAli = OkHttpUtils.RequestParams(
                            ApiUrls.aliPayAltUrl,
                            "POST"
                        )
                            .tag(fragmentActivity)
                            .addParam("orderNo", orderId)
                        val aliPayCallback = AliPayCallback(fragmentActivity)
                        OkHttpUtils.build(paramsAli, aliPayCallback)
                    }
                }
            }
        }
    }

    /**
     * Counts down to one hour after orderTime, updating tvZFTime every second, and on finish
     * clears the text and closes the screen. For example, with an order at 10:00:00 and a current
     * time of 10:20:00, the timer runs for 40 minutes.
     */
    fun startCountdown(countdownTime: Long) {
        deadlineMillis = DateUtils.parseToMillis(orderTime, "yyyy-MM-dd HH:mm:ss")
        if (deadlineMillis > 0) {
            val currentTimeMillis = System.currentTimeMillis()
            // Cancelling any earlier timer first keeps a single timer ticking.
            countDownTimer?.cancel()
            countDownTimer = null
            // 加1小时
            val finalDeadlineMillis: Long = deadlineMillis + 60 * 60 * 1000

            // If the deadline has already passed, the duration is zero or negative, and
            // CountDownTimer calls onFinish straight away on start, which closes the screen.
            countDownTimer = object : CountDownTimer((finalDeadlineMillis - currentTimeMillis), 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    val time: String =
                        StatusBarHelper.formatDuration(millisUntilFinished)!!
                    binding.tvZFTime.setText("剩余时间 $time")
                }

                override fun onFinish() {
                    binding.tvZFTime.setText("")
                    finish()
                }
            }
            countDownTimer?.start()
        } else {
            ToastUtil.showShortText("信息有误，请联系管理员")
            finish()
        }
    }

    /**
     * Setup order: register for EventBus once, read the required extras, set WeChat visibility,
     * fetch offline account info, then wire the voucher, countdown, method and pay views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarHelper.setActivityStatusBar(
            this, false, true, true
        )
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // Every extra is required; a missing one throws a NullPointerException here, before any
        // view is configured.
        priceText = intent.getStringExtra(KEY_PRICE)!!
        orderId = intent.getStringExtra(KEY_ORDER_ID)!!
        orderTime = intent.getStringExtra(KEY_ORDER_TIME)!!
        orderNo = intent.getStringExtra(KEY_ORDER_NO)!!
        merchantOpenEasePay = intent.getStringExtra(KEY_MERCHANT_IS_OPEN_EASEPAY)!!
        // Ease-pay merchants get no WeChat option, so payType "1" can only be chosen when the flag
        // is not "1".
        if (merchantOpenEasePay == "1") {
            binding.img2.visibility = View.GONE
            binding.tvType2.visibility = View.GONE
            binding.cbWX.visibility = View.GONE
        } else {
            binding.img2.visibility = View.VISIBLE
            binding.tvType2.visibility = View.VISIBLE
            binding.cbWX.visibility = View.VISIBLE

        }
        // 获取线下打款公司账户信息
        getOffLineInfo()


        // singleClick on the voucher image starts the permission and gallery flow.
        binding.imgXXDK.singleClick {
            requestStoragePermission(this, it)
        }


        // 判断当前时间是否早于下单时间后半小时 否则隐藏倒计时
        val currentTime = System.currentTimeMillis()
        if (currentTime - (DateUtils.parseToMillis(
                orderTime, "yyyy-MM-dd HH:mm:ss"
            ) + 30 * 60 * 1000) < 0
        ) {
            startCountdown(DateUtils.parseToMillis(orderTime, "yyyy-MM-dd HH:mm:ss"))
        } else {
            binding.tvZFTime.visibility = View.GONE
        }

        //选择支付宝
        binding.cbZFB.setOnClickListener { onAlipaySelected(this, it) }
        //选择微信
        binding.cbWX.setOnClickListener { onWechatSelected(this, it) }
        //线下打款
        binding.cbYE.setOnClickListener { onBalanceSelected(this, it) }
        binding.tvXianjin.setText("￥$priceText")
        //点击支付
        binding.tvPay.singleClick {
            onPayClicked(this, it)
        }

    }

    /**
     * The timer is cancelled before super.onDestroy so its onFinish cannot call finish or touch
     * the binding afterwards; unregistration is guarded by isRegistered, like the registration in
     * onCreate.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


    /**
     * Runs on the main thread. Codes 9, 37, 17 and 18 only close the screen, 8 closes it and opens
     * the success screen, 16 closes it and opens the order list with the choose extra set to 1,
     * and other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent<Any>) {
        when (messageEvent.code) {
            9 -> finish()
            8 -> {
                finish()
                val intent =
                    Intent()
                intent.setClass(
                    this@PaymentOrderActivity,
                    OrderPaySuccessActivity::class.java
                )
                startActivity(intent)
            }
            37 -> finish()
            16 -> {
                finish()
                val intent =
                    Intent()
                intent.setClass(
                    this@PaymentOrderActivity,
                    MyOrderActivity::class.java
                )
                intent.putExtra("intent_key_is_choose", 1)
                intent.putExtra("intent_key_is_type", 0)
                startActivity(intent)
            }
            17,
            18 -> finish()
            else -> {}
        }
    }

    /**
     * Only a REQUEST_CODE_SETTINGS result on Android 11 or later is handled: whether all-files
     * access is now granted is passed back to PictureSelector through permissionListener.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_SETTINGS) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {  // 适配android 11
                val isAllGranted: Boolean = Environment.isExternalStorageManager()

                permissionListener.onCall(
                    arrayOf(
                        Manifest.permission.MANAGE_EXTERNAL_STORAGE
                    ),
                    isAllGranted
                )
            }
        }
    }

    /**
     * 请求权限
     */
    fun requestPermission(activity: Activity, requestCode: Int) {
        // On Android 11 and later this opens the per-app all-files access settings page, whose
        // return arrives in onActivityResult; earlier versions request READ_EXTERNAL_STORAGE at
        // runtime instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {     // Android 11 特殊处理
            val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
            intent.data = Uri.parse("package:${activity.packageName}")
            activity.startActivityForResult(intent, requestCode)
        } else {  // 普通权限申请方式

            ActivityCompat.requestPermissions(
                activity, arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ),
                requestCode
            )
        }
    }

    /**
     * 检查权限
     */
    fun hasStoragePermission(context: Context): Boolean {
        // Follows the same version split as requestPermission: all-files access on Android 11 and
        // later, the READ_EXTERNAL_STORAGE grant otherwise.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            val readExternalStoragePermission = ContextCompat.checkSelfPermission(
                context, Manifest.permission.READ_EXTERNAL_STORAGE
            )

            readExternalStoragePermission == PackageManager.PERMISSION_GRANTED
        }
    }


    /**
     * Fetches the company's offline transfer account when the screen is created; this code
     * attaches the tvType10 click handler only after a successful reply, and an error or network
     * failure just shows a toast.
     */
    fun getOffLineInfo() {
        val params = OkHttpUtils.RequestParams(ApiUrls.offLineAccountInfoUrl, "POST")
            .tag(this)
        OkHttpUtils.build(params, object : HttpCallback<OffLineAccountInfoBean> {

            override fun onSuccess(bean: OffLineAccountInfoBean) {
                val data = bean.data
                binding.tvType10.singleClick {
                    showOffLineDialog(
                        this@PaymentOrderActivity, data
                    )
                }
            }

            override fun onError(code: Int, msg: String) {
                ToastUtil.showShortText(msg)
            }

            override fun onFailure(e: Exception) {
                ToastUtil.showShortText("网络连接失败")
            }
        })
    }

    /**
     * Passes the account name, opening bank and card number to DialogPaymentOrderOffLine and shows
     * it through XPopup as a custom popup.
     */
    private fun showOffLineDialog(activity: PaymentOrderActivity, dataBean: OffLineAccountInfoBean.Data) {
        val offLineView = DialogPaymentOrderOffLine(activity)
        offLineView.withDetails(
            dataBean.name, dataBean.openingBank, dataBean.bankCardNumber
        )
        XPopup.Builder(activity).asCustom(offLineView).show()
    }
}
