/*
 * Shows the signed-in user's profile page: identity, verification badge, order-count badges, a
 * grid of feature shortcuts and a merchant-onboarding entry. onViewCreated registers with
 * EventBus, fires the user-info, IM-info and order-count requests, builds the grid adapter and
 * wires the click handlers. getUserInfo's success handler is the hub: it copies the profile into
 * UserSession, rebuilds typeBean, fills shareUrl, shareCode, yqr, isReal and isApplyChannelStat,
 * and rebinds the onboarding button. Click handlers read those fields when tapped. A picked avatar
 * comes back through onActivityResult and is posted with exeImgUpload. EventBus events can trigger
 * a profile reload.
 */
package com.mivadex.tgsf.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.luck.picture.lib.app.PictureAppMaster
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.MediaUtils
import com.mivadex.common.base.MessageEvent
import com.mivadex.common.base.view.BaseFragment
import com.mivadex.common.extentions.getPreferences
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.common.widgets.ImgChooseTypeDialog
import com.mivadex.tgsf.adapter.MineAdapter
import com.mivadex.tgsf.bean.GoodListBean
import com.mivadex.tgsf.bean.MineTypeBean
import com.mivadex.tgsf.bean.UserInfoBean
import com.mivadex.tgsf.bean.UserOrderStatisticsBean
import com.mivadex.tgsf.ui.AccountActivity
import com.mivadex.tgsf.ui.AgentActivity
import com.mivadex.tgsf.ui.CSActivity
import com.mivadex.tgsf.ui.ChannelActivity
import com.mivadex.tgsf.ui.ChannelApplyActivity
import com.mivadex.tgsf.ui.ChannelDetailsActivity
import com.mivadex.tgsf.ui.ChannelPartnerInvitationActivity
import com.mivadex.tgsf.ui.CommunityActivity
import com.mivadex.tgsf.ui.InviteActivity
import com.mivadex.tgsf.ui.LawFirmAndLawyerActivity
import com.mivadex.tgsf.ui.MerchantActivity
import com.mivadex.tgsf.ui.MerchantOrderActivity
import com.mivadex.tgsf.ui.ModelContractActivity
import com.mivadex.tgsf.ui.MyCouponActivity
import com.mivadex.tgsf.ui.MyOrderActivity
import com.mivadex.tgsf.ui.OldMyCollectionActivity
import com.mivadex.tgsf.ui.PromotersActivity
import com.mivadex.tgsf.ui.RealActivity
import com.mivadex.tgsf.ui.RefundListActivity
import com.mivadex.tgsf.ui.SettingActivity
import com.mivadex.tgsf.ui.SettledAgainActivity
import com.mivadex.tgsf.ui.SettledDetailsInfoActivity
import com.mivadex.tgsf.ui.SettledDetailsInfoSingleActivity
import com.mivadex.tgsf.ui.SettledSingleAgainActivity
import com.mivadex.tgsf.ui.SettledTypeActivity
import com.mivadex.tgsf.ui.SettledTypeAgreeActivity
import com.mivadex.tgsf.ui.SuggestionActivity
import com.mivadex.tgsf.ui.UploadFileCallback
import com.mivadex.tgsfkotlin.Unit.R
import com.mivadex.tgsfkotlin.Unit.databinding.FragmentMineBinding

import app.api.ApiUrls
import app.api.UserSession

import app.ext.singleClick

import app.util.ToastUtil

import http.HttpCallback

import org.greenrobot.eventbus.EventBus

import com.lxj.xpopup.XPopup

import java.io.File
import java.util.ArrayList
import java.util.concurrent.TimeUnit

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Every request here is a POST built through OkHttpUtils. Each callback writes straight into
 * binding, so the UI reflects whichever response arrived last.
 */
class MineFragment : BaseFragment<FragmentMineBinding>() {
    /**
     * Built once in initAdapter over the typeBean list itself, so getUserInfo can change that list
     * and only needs notifyDataSetChanged afterwards.
     */
    lateinit var adapter: MineAdapter
    private lateinit var gridLayoutManager: GridLayoutManager
    /**
     * Assigned only in getUserInfo's success handler. The rlSettled listeners that read it are
     * installed in that same handler after the assignment, so they never see it uninitialised.
     */
    lateinit var userInfo: UserInfoBean.Data
    var curPage = 1
    var limit = 10
    /**
     * Filled from the profile on each successful load and forwarded to InviteActivity. Until the
     * first success it stays empty.
     */
    var shareUrl = ""
    var shareCode = ""
    var mData = ArrayList<GoodListBean.Data.Item0>()
    /**
     * Cleared at the start of every successful image-pick result in onActivityResult.
     */
    private var headimgUrl = ""
    /**
     * Copied from userInfo.isRealName. The imgIsReal tap opens RealActivity only when this is
     * exactly "0". Any other value, including the initial empty one, shows the already-verified
     * toast.
     */
    var isReal = ""
    /**
     * The referrer's phone number from the profile, passed to InviteActivity as intent_key_yqr.
     */
    var yqr = ""
    /**
     * Grid menu entries. Each has a string id that the click listener in initAdapter switches on.
     * getUserInfo clears and refills the list on every successful load.
     */
    var typeBean = ArrayList<MineTypeBean>()
    /**
     * Stays "-1" until the profile loads, then holds distributorApprovalStatus. It is forwarded
     * unchanged to ChannelApplyActivity as intent_key_type when item "13" is tapped.
     */
    var isApplyChannelStat = "-1"

    companion object {
        /**
         * Matched against requestCode in onActivityResult. Only results that carry this code and
         * RESULT_OK are processed there.
         */
        private const val REQUEST_CODE_SELECT_IMAGE = 6
        /**
         * Passed as the type to exeImgUpload and on to ImgUploadCallback, which receives it with
         * the upload outcome.
         */
        private const val TYPE_IMG_HEADIMG = 1
    }

    // 上传文件
    fun exeImgUpload(type: Int, path: String) {
        // Sends the file at path as a multipart form POST to the upload URL and returns at once.
        // The outcome arrives later through UploadFileCallback, which wraps an ImgUploadCallback
        // built from type and this fragment.
        val url = ApiUrls.ossUploadUrl
        val file = File(path)
        val callback = ImgUploadCallback(type, this)
        // POST请求
        val requestBuilder = Request.Builder()
        // 请求头
        OkHttpUtils.globalHeaders.forEach { (k, v) ->
            requestBuilder.addHeader(k, v.toString())
        }
        // newBuilder derives a client from the shared one, keeping its shared configuration. Only
        // this upload call gets 1000-minute write, read and connect timeouts, so a slow upload is
        // not cut off by the shared client's limits.
        val mOkHttpClient: OkHttpClient = OkHttpUtils.client.newBuilder()
            .writeTimeout(1000, TimeUnit.MINUTES)//设置写入超时时间
            .readTimeout(1000, TimeUnit.MINUTES) //设置读取数据超时时间
            .connectTimeout(1000, TimeUnit.MINUTES).build()

        var fileName = file.name
        if (fileName == null) {
            ToastUtils.showShort("找不到该文件!")
            fileName = ""
        }

        // 需要请求的post集合
        var requestBody: MultipartBody.Builder =
            MultipartBody.Builder().setType(MultipartBody.FORM)
        val call = mOkHttpClient.newCall(
            requestBuilder.post(
                requestBody.addFormDataPart(
                    "file",
                    fileName, RequestBody.create("*/*".toMediaTypeOrNull(), file)
                ).build()
            ).url(url).build()
        )
        // enqueue runs the call on OkHttp's dispatcher threads, so this method never blocks.
        // Success and failure both go to UploadFileCallback.
        call.enqueue(UploadFileCallback(callback))
    }

    /**
     * On API 30 and above, this checks all-files access. Below that, it checks
     * READ_EXTERNAL_STORAGE.
     */
    fun hasManageStoragePermission(context: Context): Boolean {
        // Build.VERSION_CODES.R is API 30. Environment.isExternalStorageManager reports whether
        // the user has granted all-files access on the system settings page.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            val result: Int =
                ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
            result == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * On API 30 and above, opens the system all-files-access settings screen for this package.
     * That screen's outcome comes back to the given activity's onActivityResult with requestCode,
     * not to this fragment's. Below API 30, it shows the runtime READ_EXTERNAL_STORAGE prompt
     * instead, and the answer goes to the activity's onRequestPermissionsResult.
     */
    fun requestManageStoragePermission(activity: Activity, requestCode: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val intent = Intent()
            intent.action = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
            val uri: Uri = Uri.parse("package:${activity.packageName}")
            intent.data = uri
            activity.startActivityForResult(intent, requestCode)
        } else {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                requestCode
            )
        }
    }

    /**
     * Mutates the selected media in place. Entries whose width and height are both non-zero are
     * left untouched. Entries with a zero dimension are measured from the file at media.path, as
     * an image or as a video depending on mimeType. Entries of any other type keep their zero
     * sizes.
     */
    fun analyticalSelectResults(result: java.util.ArrayList<LocalMedia>) {
        for (media in result) {
            if (media.width == 0 || media.height == 0) {
                if (PictureMimeType.isHasImage(media.mimeType)) {
                    // Uses the fragment's context through requireContext, so this branch must run
                    // while the fragment is attached. The video branch uses the application
                    // context from PictureAppMaster instead.
                    val imageExtraInfo = MediaUtils.getImageSize(requireContext(), media.path)
                    media.width = imageExtraInfo.width
                    media.height = imageExtraInfo.height
                } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                    val videoExtraInfo =
                        MediaUtils.getVideoSize(
                            PictureAppMaster.getInstance().appContext,
                            media.path
                        )
                    media.width = videoExtraInfo.width
                    media.height = videoExtraInfo.height
                }
            }
        }
    }

    // 获取我的IM信息
    fun getMyImInfo() {
        // Sends a POST with no parameters, tagged with this fragment. MyImInfoCallback receives
        // the result. Nothing in this class reads that result directly.
        val url = ApiUrls.imUserInfoUrl
        val params = OkHttpUtils.RequestParams(url, "POST")
            .tag(this)
        val callback = MyImInfoCallback()
        // POST请求
        params.build(callback)
    }


    // 获取订单统计
    fun getOrderCountData() {
        // Fetches counts for five order states and sets one badge for each. A count of 0 hides its
        // badge, 1 to 99 shows the number, and anything above 99 shows "99+". For example, 150
        // waiting-payment orders display "99+" on tvDZFCount, and 99 displays "99".
        val url = ApiUrls.userOrderStatisticsUrl
        val params = OkHttpUtils.RequestParams(url, "POST")
            .tag(this)
        val callback =
            object : HttpCallback<UserOrderStatisticsBean> {
                override fun onSuccess(t: UserOrderStatisticsBean) {
                    val data = t.data
                    // The five blocks below apply the same rule to wait-pay, paid, processing,
                    // completed and refund totals, in that order. Badges are only written here, so
                    // a failed request leaves the previous counts on screen.
                    if (binding != null) {

                        if (data.waitPayOrderTotal == 0) {
                            binding.tvDZFCount.visibility = View.GONE
                        } else {
                            binding.tvDZFCount.visibility = View.VISIBLE
                            if (data.waitPayOrderTotal <= 99) {
                                binding.tvDZFCount.text = data.waitPayOrderTotal.toString()
                            } else {
                                binding.tvDZFCount.text = "99+"
                            }
                        }
                        if (data.paidOrderTotal == 0) {
                            binding.tvYZFCount.visibility = View.GONE
                        } else {
                            binding.tvYZFCount.visibility = View.VISIBLE
                            if (data.paidOrderTotal <= 99) {
                                binding.tvYZFCount.text = data.paidOrderTotal.toString()
                            } else {
                                binding.tvYZFCount.text = "99+"
                            }
                        }

                        if (data.processingOrderTotal == 0) {
                            binding.tvFWZCount.visibility = View.GONE
                        } else {
                            binding.tvFWZCount.visibility = View.VISIBLE
                            if (data.processingOrderTotal <= 99) {
                                binding.tvFWZCount.text = data.processingOrderTotal.toString()
                            } else {
                                binding.tvFWZCount.text = "99+"
                            }
                        }

                        if (data.completedOrderTotal == 0) {
                            binding.tvYWCCount.visibility = View.GONE
                        } else {
                            binding.tvYWCCount.visibility = View.VISIBLE
                            if (data.completedOrderTotal <= 99) {
                                binding.tvYWCCount.text = data.completedOrderTotal.toString()
                            } else {
                                binding.tvYWCCount.text = "99+"
                            }
                        }

                        if (data.refundOrderTotal == 0) {
                            binding.tvTDSH.visibility = View.GONE
                        } else {
                            binding.tvTDSH.visibility = View.VISIBLE
                            if (data.refundOrderTotal <= 99) {
                                binding.tvTDSH.text = data.refundOrderTotal.toString()
                            } else {
                                binding.tvTDSH.text = "99+"
                            }
                        }


                    }


                }

                // Server-reported errors show the server's message, while transport failures show
                // a fixed network toast. Neither path changes the badges. Neither path touches the
                // refresh spinner either.
                override fun onError(errorCode: Int, errorMsg: String) {
                    ToastUtil.showShortText(errorMsg)
                }

                override fun onFailure(e: Exception) {
                    ToastUtil.showShortText("网络连接失败")
                }
            }

        // POST请求
        params.build(callback)


    }

    fun initAdapter() {
        // Five columns, so the shortcuts wrap into rows of five in typeBean order.
        gridLayoutManager = GridLayoutManager(requireContext(), 5)
        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        // Receives typeBean itself. getUserInfo refills that list later and then calls
        // notifyDataSetChanged on this adapter.
        adapter = MineAdapter(requireContext(),typeBean )
        adapter.setOnItemClickListener(object : MineAdapter.ItemClickListener {
            override fun onItemClick(view: View?, position: Int, type: String) {
                // These type strings are the ids assigned when getUserInfo builds typeBean. An
                // id with no branch here does nothing when tapped.
                when(type){
                    "1"->{
                        val intent = Intent()
                        intent.setClass(requireContext(), OldMyCollectionActivity::class.java)
                        startActivity(intent)
                    }
                    "2"->{
                        val intent = Intent()
                        intent.setClass(requireContext(), MyCouponActivity::class.java)
                        startActivity(intent)
                    }
                    "3"->{
                        // ACTION_DIAL only opens the dialer with the number filled in. The user
                        // still places the call, so no call permission is needed. The
                        // customer-service row in onViewCreated does the same.
                        val intent = Intent(Intent.ACTION_DIAL)
                        // 使用 Uri.parse 方法解析电话号码字符串
                        intent.data = Uri.parse("tel:4001234567")
                        startActivity(intent)
                    }
                    "4"->{
                        val intent = Intent()
                        intent.setClass(requireContext(), SuggestionActivity::class.java)
                        startActivity(intent)
                    }
                    "5"->{
                        val intent = Intent()
                        intent.setClass(requireContext(), ModelContractActivity::class.java)
                        startActivity(intent)
                    }
                    "6"->{
                        val intent = Intent()
                        intent.setClass(requireContext(), AccountActivity::class.java)
                        startActivity(intent)
                    }
                    "7"->{
                        val intent = Intent()
                        intent.setClass(requireContext(), PromotersActivity::class.java)
                        startActivity(intent)
                    }
                    "8"->{
                        val intent = Intent()
                        intent.setClass(requireContext(), AgentActivity::class.java)
                        startActivity(intent)
                    }
                    "9"->{
                        val intent = Intent()
                        intent.setClass(requireContext(), LawFirmAndLawyerActivity::class.java)
                        startActivity(intent)
                    }
                    "10"->{
                        val intent = Intent()
                        intent.setClass(requireContext(), MerchantActivity::class.java)
                        startActivity(intent)
                    }
                    "11"->{
                        // Both extras are 0 here, the same values the all-orders button passes to
                        // MyOrderActivity.
                        val intent = Intent()
                        intent.setClass(requireContext(), MerchantOrderActivity::class.java)
                        intent.putExtra("intent_key_is_choose", 0)
                        intent.putExtra("intent_key_is_type", 0)
                        startActivity(intent)
                    }
                    "12"->{
                        val intent = Intent()
                        intent.setClass(requireContext(), ChannelPartnerInvitationActivity::class.java)
                        startActivity(intent)
                    }
                    "13"->{
                        val intent = Intent()
                        // Forwards the stored approval status. This is "-1" if the profile has not
                        // loaded yet.
                        intent.setClass(requireContext(), ChannelApplyActivity::class.java)
                        intent.putExtra("intent_key_type", isApplyChannelStat)
                        startActivity(intent)
                    }
                    "14"->{
                        val intent = Intent()
                        intent.setClass(requireContext(), ChannelActivity::class.java)
                        startActivity(intent)
                    }
                    "15"->{
                        val intent = Intent()
                        intent.setClass(requireContext(), ChannelDetailsActivity::class.java)
                        startActivity(intent)
                    }
                    "16"->{
                        val intent = Intent()
                        intent.setClass(requireContext(), CommunityActivity::class.java)
                        startActivity(intent)
                    }
                    "999"->{
                        val intent = Intent()
                        intent.setClass(requireContext(), CSActivity::class.java)
                        startActivity(intent)
                    }
                }

            }

        })

        binding.recyclerView.adapter = adapter
    }

    /**
     * Handles only the image-selection result. The returned content Uri is turned into a file path
     * by reading the MediaStore DATA column from its first row. The cursor is closed by use. A
     * null Uri ends the method silently, and an empty cursor or missing path shows a toast instead
     * of uploading.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_SELECT_IMAGE && resultCode == Activity.RESULT_OK) {
            headimgUrl = ""
            val uri: Uri? = data?.data
            if (uri != null) {
                // 获取图片的实际路径
                val projection = arrayOf(MediaStore.Images.Media.DATA)
                val cursor = requireContext().contentResolver.query(uri, projection, null, null, null)
                val imagePath = cursor?.use {
                    if (it.moveToFirst()) {
                        it.getString(it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
                    } else {
                        null
                    }
                }
                if (imagePath == null) {
                    ToastUtils.showShort("找不到该文件!")
                    return
                }
                // The path is uploaded as the head image. The resulting URL is handled
                // asynchronously by ImgUploadCallback, not here.
                exeImgUpload(
                    TYPE_IMG_HEADIMG,
                    imagePath
                )
            }
        }
    }

    /**
     * Unregistering here pairs with registration in onViewCreated. When the view is recreated, the
     * subscriber is registered again, so events never reach a destroyed binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread because every branch touches views. Codes 8, 9, 19, 21, 22, 24
     * and 25 all just reload the profile. Other codes are ignored, apart from 38.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent<Any>) {
        when (messageEvent.code) {
            8, 9, 19, 21, 22, 24, 25 -> {
                getUserInfo()
            }
            38->{
                // Code 38 must carry a String payload, or the cast throws. A payload of exactly
                // "1" hides the news tag, and any other string shows it.
                var reportMessageStatus = messageEvent.data as String
                if(reportMessageStatus == "1"){
                    binding.tvNewsTag.visibility = View.GONE
                }else{
                    binding.tvNewsTag.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration is checked first in both onStart and onViewCreated because EventBus throws
        // if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Only getUserInfo's callbacks clear this spinner. The order-count request leaves it
        // alone.
        binding.swipeRefreshLayout.isRefreshing = true
        // Pull-to-refresh reloads the order counts and the profile, but not the IM info.
        binding.swipeRefreshLayout.setOnRefreshListener {
            getOrderCountData()
            getUserInfo()
        }
        Glide.with(requireContext()).load(R.mipmap.icon_min_xxx).into(binding.tvNewsTag)
        // Requests are only started here, and their handlers write into binding and, for the
        // profile, adapter. initAdapter runs right after the requests are sent.
        getUserInfo()
        getMyImInfo()
        getOrderCountData()
        initAdapter()
        // Reads isReal when tapped, so the result follows the most recent successful profile load.
        binding.imgIsReal.singleClick {
            if (isReal == "0") {
                val intent = Intent()
                intent.setClass(requireContext(), RealActivity::class.java)
                startActivity(intent)
            } else {
                ToastUtil.showShortText("您已经完成实名认证")
            }
        }
        binding.rlSetting.singleClick {
            val intent = Intent()
            intent.setClass(requireContext(), SettingActivity::class.java)
            startActivity(intent)
        }
        binding.rlTDSH.singleClick {
            val intent = Intent()
            intent.setClass(requireContext(), RefundListActivity::class.java)
            startActivity(intent)
        }
        binding.rlCustomerService.singleClick {
            val intent = Intent(Intent.ACTION_DIAL)
// 使用 Uri.parse 方法解析电话号码字符串
            intent.data = Uri.parse("tel:4001234567")
            startActivity(intent)
        }
        // The intent_key_is_choose and intent_key_is_type pair selects the order list tab: 0 for
        // all, then 1 to 4. Indices 1 to 4 line up with the wait-pay, paid, processing and
        // completed badges filled by getOrderCountData.
        binding.tvAllOrder.singleClick {
            val intent = Intent()
            intent.setClass(requireContext(), MyOrderActivity::class.java)
            intent.putExtra("intent_key_is_choose", 0)
            intent.putExtra("intent_key_is_type", 0)
            startActivity(intent)
        }
        binding.rlDZF.singleClick {
            val intent = Intent()
            intent.setClass(requireContext(), MyOrderActivity::class.java)
            intent.putExtra("intent_key_is_choose", 1)
            intent.putExtra("intent_key_is_type", 1)
            startActivity(intent)
        }
        binding.rlYZF.singleClick {
            val intent = Intent()
            intent.setClass(requireContext(), MyOrderActivity::class.java)
            intent.putExtra("intent_key_is_choose", 2)
            intent.putExtra("intent_key_is_type", 2)
            startActivity(intent)
        }
        binding.rlFWZ.singleClick {
            val intent = Intent()
            intent.setClass(requireContext(), MyOrderActivity::class.java)
            intent.putExtra("intent_key_is_choose", 3)
            intent.putExtra("intent_key_is_type", 3)
            startActivity(intent)
        }

        binding.rlYWC.singleClick {
            val intent = Intent()
            intent.setClass(requireContext(), MyOrderActivity::class.java)
            intent.putExtra("intent_key_is_choose", 4)
            intent.putExtra("intent_key_is_type", 4)
            startActivity(intent)
        }
        // Passes whatever shareUrl, shareCode and yqr hold at tap time. They stay empty until
        // getUserInfo has succeeded once.
        binding.rlInvite.singleClick {
            val intent = Intent()
            intent.setClass(requireContext(), InviteActivity::class.java)
            intent.putExtra("intent_key_share_url", shareUrl)
            intent.putExtra("intent_key_share_code", shareCode)
            intent.putExtra("intent_key_yqr", yqr)
            startActivity(intent)
        }
        binding.imgHH.singleClick {
            // Posts to the same IM user-info endpoint as getMyImInfo, but HeadImgCallback receives
            // the result instead of MyImInfoCallback.
            val url = ApiUrls.imUserInfoUrl
            val params = OkHttpUtils.RequestParams(url, "POST")
                .tag(this)
            val callback = HeadImgCallback(this)
            params.build(callback)
        }
        // Opens the image-source chooser. Touches outside the popup do not dismiss it, so it
        // closes only through its own actions, and ImgChooseCallback receives the choice.
        binding.ivImg.singleClick {
            val callback = ImgChooseCallback(this)
            val dialog = ImgChooseTypeDialog(requireContext(), callback)
            XPopup.Builder(requireContext())
                .dismissOnTouchOutside(false)
                .asCustom(dialog)
                .show()

        }
    }

    /**
     * Loads the profile and applies it everywhere. It stores session fields and persists them,
     * rebuilds the shortcut grid, sets the verification icon, binds the onboarding button and
     * fills the name, masked phone and avatar. Every callback path first checks isAdded and then
     * clears the refresh spinner.
     */
    fun getUserInfo() {
        // 获取用户信息
        val url = ApiUrls.userInfoUrl
        val params = OkHttpUtils.RequestParams(url, "POST")
            .tag(this)
        var callback = object : HttpCallback<UserInfoBean> {
            override fun onSuccess(t: UserInfoBean) {
                // The response can arrive after the fragment has been detached. At that point
                // binding and requireContext are no longer usable, so the whole handler is
                // skipped.
                if (!this@MineFragment.isAdded) return
                binding.swipeRefreshLayout.isRefreshing = false
                userInfo = t.data
                UserSession.displayName = userInfo.nickName
                UserSession.userName = userInfo.phonenumber
                UserSession.avatarUrl = userInfo.avatar
                UserSession.realName = userInfo.realName
                UserSession.userId = userInfo.userId
                UserSession.status = userInfo.imUserStatus.toString()
                // Only a merchantType of "2" or "3" gives userType "2". Any other value, including
                // null, gives "1". For example, "1" maps to "1".
                if(userInfo.merchantType != null){
                    if(userInfo.merchantType  == "2" || userInfo.merchantType  == "3" ){
                        UserSession.userType = "2"
                    }else{
                        UserSession.userType = "1"
                    }
                }else{
                    UserSession.userType ="1"
                }

                // Persists the UserSession fields set just above. It runs before the menu rebuild,
                // so the account check near the end of this handler reads the freshly assigned
                // userName.
                UserSession.saveUserInfo()
                if (userInfo.isShowNewUser == 0){
                    // Code 41 is not among the codes this fragment's onEvent handles, so only
                    // other subscribers react to it.
                    EventBus.getDefault().post(MessageEvent<Any>(41))
                }
                isApplyChannelStat = userInfo.distributorApprovalStatus
                shareUrl = userInfo.shareUrl
                shareCode = userInfo.invitationCode
                // The five fixed items always come first. Role-based items follow in a fixed
                // order. For example, a user with isBendPartner "1" and isMerchant "1", and no
                // other roles, gets ids 1 to 5, then 6, 7, 12, 14, 10 and 11.
                typeBean.clear()
                var t1 = MineTypeBean("1",R.mipmap.icon_mine_wdsc,"我的收藏")
                var t2 = MineTypeBean("2",R.mipmap.icon_mine_yhq,"优惠券")
                var t3 = MineTypeBean("3",R.mipmap.icon_mine_kf,"电话客服")
                var t4 = MineTypeBean("4",R.mipmap.icon_mine_tsjy,"投诉建议")
                var t5 = MineTypeBean("5",R.mipmap.icon_mine_wsmb,"文书模版")
                typeBean.add(t1)
                typeBean.add(t2)
                typeBean.add(t3)
                typeBean.add(t4)
                typeBean.add(t5)
                // Item "6" is added at most once, even when the user holds several of these roles.
                if(userInfo.isBendPartner == "1" || userInfo.isRegionalAgent == "1" || userInfo.isMerchant =="1"){
                    var t6 = MineTypeBean("6",R.mipmap.icon_mine_zhye,"账户余额")
                    typeBean.add(t6)
                }
                if(userInfo.isBendPartner == "1" ){
                    var t6 = MineTypeBean("7",R.mipmap.icon_mine_dls,"推广商")
                    var t7 = MineTypeBean("12",R.mipmap.icon_mine_yg,"邀请渠道")
                    var t8 = MineTypeBean("14",R.mipmap.icon_mine_dls,"渠道分红")
                    typeBean.add(t6)
                    typeBean.add(t7)
                    typeBean.add(t8)

                }
                if(userInfo.isInvitationDistributor == 1){
                    // A user invited as a distributor sees exactly one channel entry. It is "13"
                    // to apply when isDistributor is 0, and "15" for any other value.
                    if(userInfo.isDistributor == 0){
                        var t6 = MineTypeBean("13",R.mipmap.icon_mine_dls,"申请渠道")
                        typeBean.add(t6)
                    }else{
                        var t6 = MineTypeBean("15",R.mipmap.icon_mine_dls,"渠道商")
                        typeBean.add(t6)
                    }
                }

                if(userInfo.isRegionalAgent == "1" ){
                    var t6 = MineTypeBean("8",R.mipmap.icon_mine_dls,"代理商")
                    typeBean.add(t6)
                }
                if(userInfo.isEmployee == "1"){
                    var t6 = MineTypeBean("9",R.mipmap.icon_mine_yg,"员工")
                    typeBean.add(t6)
                }
                if(userInfo.isMerchant == "1"){
                    var t6 = MineTypeBean("10",R.mipmap.icon_mine_yg,"商户")
                    var t7 = MineTypeBean("11",R.mipmap.icon_mine_shdd,"商户订单")
                    typeBean.add(t6)
                    typeBean.add(t7)
                }
                // Compares against the userName just copied from the profile's phone number. Only
                // these two fixed accounts get the extra "16" and "999" items.
                if(UserSession.userName == "13800000001" || UserSession.userName == "13800000002") {
                    var t6 = MineTypeBean("16",R.mipmap.icon_mine_sq,"社区")
                    var t7 =  MineTypeBean("999",R.mipmap.icon_mine_wdsc,"测试")
                    typeBean.add(t6)
                    typeBean.add(t7)
                }
                // A full refresh is needed because the list was cleared and refilled, not edited
                // item by item.
                adapter.notifyDataSetChanged()


                yqr = userInfo.referrerUserPhonenumber

                // Only "0" gets the unverified icon. Every other value, not just "1", gets the
                // verified one.
                if (userInfo.isRealName == "0") {
                    Glide.with(requireContext()).load(R.mipmap.icon_wsm_w)
                        .into(binding.imgIsReal)
                } else {
                    Glide.with(requireContext()).load(R.mipmap.icon_ysm_w)
                        .into(binding.imgIsReal)
                }
                isReal = userInfo.isRealName
                // For non-merchants, the rlSettled tap depends on merchantApprovalStatus. "-1"
                // starts onboarding, "0" reports the pending review, and "2" starts a
                // reapplication. Any other status installs no listener in this pass.
                if (userInfo.isMerchant == "0") {
                    binding.tvRZ.text = "我要入驻"
                    if (userInfo.merchantApprovalStatus == "-1") {
                        binding.rlSettled.singleClick {
                            // Checks userInfo.isRealName when tapped, so a later reload changes
                            // the outcome. Only "1" lets onboarding continue. Otherwise a toast
                            // explains that verification is needed and RealActivity opens.
                            if (userInfo.isRealName == "1") {

                                // While the preference is unset, the agreement screen opens first.
                                // Once it holds a value, the type screen opens directly.
                                if (getPreferences().getString("pref_key_settled_is_settle_in", "") == "") {
                                    val intent = Intent()
                                    intent.setClass(
                                        requireContext(),
                                        SettledTypeAgreeActivity::class.java
                                    )
                                    startActivity(intent)
                                } else {
                                    val intent = Intent()
                                    intent.setClass(
                                        requireContext(),
                                        SettledTypeActivity::class.java
                                    )
                                    startActivity(intent)
                                }


                            } else {
                                ToastUtil.showLongText("入驻前需要实名认证")
                                val intent = Intent()
                                intent.setClass(requireContext(), RealActivity::class.java)
                                startActivity(intent)
                            }

                        }
                    } else if (userInfo.merchantApprovalStatus == "0") {
                        binding.rlSettled.singleClick {
                            ToastUtil.showShortText("入驻申请正在审核中")
                        }
                    } else if (userInfo.merchantApprovalStatus == "2") {
                        binding.rlSettled.singleClick {
                            // merchantType "2" reapplies through the single form. Every other type
                            // uses SettledAgainActivity with intent_into_type "3".
                            if (userInfo.merchantType == "2") {
                                val intent = Intent()
                                intent.setClass(
                                    requireContext(),
                                    SettledSingleAgainActivity::class.java
                                )
                                startActivity(intent)
                            } else {
                                val intent = Intent()
                                intent.setClass(requireContext(), SettledAgainActivity::class.java)
                                intent.putExtra("intent_into_type", "3")
                                startActivity(intent)
                            }
                        }
                    }
                } else { // 入驻信息
                    binding.tvRZ.text = "入驻信息"
                    // For merchants, types "1" and "3" open the full details screen, and any other
                    // type opens the single-form details. Both casts require merchantId to hold a
                    // String when tapped.
                    binding.rlSettled.singleClick {
                        if (userInfo.merchantType == "1" || userInfo.merchantType == "3") {
                            val intent = Intent()
                            intent.setClass(requireContext(), SettledDetailsInfoActivity::class.java)
                            intent.putExtra("intent_key_merchant_id", userInfo.merchantId as String)
                            startActivity(intent)
                        } else {
                            val intent = Intent()
                            intent.setClass(
                                requireContext(),
                                SettledDetailsInfoSingleActivity::class.java
                            )
                            intent.putExtra("intent_key_merchant_id", userInfo.merchantId as String)
                            startActivity(intent)
                        }

                    }
                }
                binding.tvName.text = "欢迎," + userInfo.nickName
                // Only an 11-character number is masked. The first 3 and last 4 characters are
                // kept, so "12345678901" becomes "123****8901". Other lengths leave tvTel
                // unchanged.
                if (userInfo.phonenumber.length == 11) {
                    binding.tvTel.text = userInfo.phonenumber.substring(
                        0,
                        3
                    ) + "****" + userInfo.phonenumber.substring(7, 11)
                }

                // If the avatar cannot be loaded, Glide shows the shared logo instead.
                Glide.with(requireContext()).load(userInfo.avatar).error(com.mivadex.common.R.mipmap.logo)
                    .into(binding.ivImg)

            }

            // Failures only clear the spinner and show a toast. The menu, badges and cached fields
            // keep their values from the last successful load.
            override fun onError(errorCode: Int, errorMsg: String) {
                if (!this@MineFragment.isAdded) return
                binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShortText(errorMsg)
            }

            override fun onFailure(e: Exception) {
                if (!this@MineFragment.isAdded) return
                binding.swipeRefreshLayout.isRefreshing = false
                ToastUtil.showShortText("网络连接失败")
            }
        }
        params.build(callback)
    }

}
