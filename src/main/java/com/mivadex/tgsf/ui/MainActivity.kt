/*
 * Hosts the app's four main tabs in a ViewPager kept in step with a BottomNavigationView: tapping
 * a tab moves the pager, and swiping the pager checks the matching menu item. While the activity
 * lives, a Handler polls the server every BADGE_REFRESH_DELAY_MS for the message status. Each poll
 * toggles a badge on the news tab and plays a sound when unread messages first appear. On create
 * it also checks for a newer app version, routes an incoming VIEW intent, and wires a floating
 * customer-service button. EventBus events from elsewhere can close the screen, log out, switch
 * tabs or show a new-user dialog.
 */
package com.mivadex.tgsf.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.media.AudioAttributes
import android.media.SoundPool
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import app.api.ApiUrls
import app.api.AppSettings
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.mivadex.common.base.MessageEvent
import com.mivadex.common.base.view.BaseActivity
import com.mivadex.common.base.view.BaseFragment
import com.mivadex.common.utils.network.OkHttpUtils
import com.mivadex.tgsf.adapter.MainPagerAdapter
import com.mivadex.tgsf.bean.ImReportMessageInfoBean
import com.mivadex.tgsf.bean.ImUserInfoBean
import com.mivadex.tgsf.bean.UserCouponListBean
import com.mivadex.tgsf.bean.TencentImUserSigBean
import com.mivadex.tgsf.bean.UpdateVersionBean
import com.mivadex.tgsf.ui.fragment.ClassNewFragment
import com.mivadex.tgsf.ui.fragment.MineFragment
import com.mivadex.tgsf.ui.fragment.NewsFragment
import com.mivadex.tgsf.ui.fragment.ShopFragment
import com.mivadex.tgsf.widgets.DialogIsShowNewUser
import com.mivadex.tgsf.widgets.DialogKFLoading
import com.mivadex.common.dialog.UpdateDialog
import com.mivadex.tgsfkotlin.Unit.R
import com.mivadex.tgsfkotlin.Unit.databinding.ActivityMainBinding
import core.AppContext
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus
import app.ext.singleClick
import app.util2.StatusBarHelper
import http.HttpCallback
import java.text.SimpleDateFormat
import java.util.Date
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util.PreferenceUtil
import app.util.MemoryCleaner
import app.util.ScreenUtils
import app.util.ToastUtil

/**
 * Implements both listener interfaces itself, so the pager and the bottom menu each call back into
 * this class to update the other.
 */
class MainActivity : BaseActivity<ActivityMainBinding>(),
    ViewPager.OnPageChangeListener,
    BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Built in setupViewPager; it holds the same list as fragments, so list order decides page
     * order.
     */
    private lateinit var pagerAdapter: MainPagerAdapter

    // 4 個頁面 fragment
    private lateinit var homeFragment: ShopFragment
    private lateinit var classFragment: ClassNewFragment
    private lateinit var newsFragment: NewsFragment
    private lateinit var mineFragment: MineFragment
    /**
     * Indexed by the TAB_ constants; setupViewPager replaces it with a fresh list on every call.
     */
    var fragments: ArrayList<BaseFragment<out ViewBinding>> = ArrayList()


    // 自定義角標更新
    private val handler = Handler()
    /**
     * Kept so onDestroy can remove exactly the callback that keeps reposting itself.
     */
    private var badgeRunnable: Runnable? = null

    // 消息狀態 & 音效
    private var soundPool: SoundPool? = null
    /**
     * Sound id returned by SoundPool.load in onCreate; play uses it when the badge status flips to
     * unread.
     */
    private var dingSoundId: Int = 0
    /**
     * Starts at 0, so a first poll that already reports unread plays no sound; only a change from
     * 1 to 0 does.
     */
    private var messageStatus: Int = 0   // 0 have, 1 no have

    /**
     * Asks the server for the latest version and compares it with the locally configured version
     * code.
     */
    private fun checkUpdate() {
        //更新檢查
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(ApiUrls.appVersionUrl, "POST").tag(this),
            object : HttpCallback<UpdateVersionBean> {
                @SuppressLint("LogNotTimber")
                override fun onSuccess(bean: UpdateVersionBean) {
                    // The response can arrive after the activity is gone; showing a popup on a
                    // destroyed activity is skipped.
                    if (isDestroyed) return
                    val updateVerCode = bean.data.versionCode
                    val updateUrl = bean.data.filePath
                    val updateMsg = bean.data.description
                    // Strictly greater only: for example, server 12 against local 11 shows the
                    // dialog, while 11 against 11 shows nothing.
                    if (updateVerCode > AppSettings.versionCode) {
                        // Back press and outside taps are both disabled, so the user has to act
                        // through the update dialog itself.
                        XPopup.Builder(this@MainActivity)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .asCustom(
                                UpdateDialog(
                                    this@MainActivity,
                                    updateUrl,
                                    updateMsg,
                                    updateVerCode.toString()
                                )
                            )
                            .show()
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
     * Builds the four fragments and attaches them to the pager; must run before anything sets
     * myPager.currentItem.
     */
    @SuppressLint("UseCompatLoadingForColorStateLists")
    private fun setupViewPager() {
        // BottomNavigationView 顏色
        binding.bottomNavigationView.itemTextColor =
        resources.getColorStateList(R.drawable.bg_bottom_navigation_text_color)

        fragments = ArrayList()
        homeFragment = ShopFragment()
        classFragment = ClassNewFragment()
        newsFragment = NewsFragment()
        mineFragment = MineFragment()

        // Each add inserts at the given index, so the calls must stay in ascending TAB_ order;
        // adding at an index larger than the current size throws IndexOutOfBoundsException.
        fragments.add(TAB_HOME, homeFragment)
        fragments.add(TAB_CLASS, classFragment)
        fragments.add(TAB_NEWS, newsFragment)
        fragments.add(TAB_MINE, mineFragment)

        // With this behavior only the visible fragment reaches RESUMED; the others stop at
        // STARTED.
        pagerAdapter = MainPagerAdapter(supportFragmentManager,
            FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments)

        binding.myPager.adapter = pagerAdapter
        // Registers this activity so onPageSelected can check the matching bottom menu item after
        // a swipe.
        binding.myPager.addOnPageChangeListener(this)

        // 預加載兩側各 3 頁
        binding.myPager.offscreenPageLimit = 3
    }

    /**
     * Reads the first install and last update times of package "com.mivadex.tgsf" and formats both
     * as yyyy-MM-dd dates.
     */
    @SuppressLint("LogNotTimber", "SimpleDateFormat")
    fun logPackageTimes() {
        try {
            val pm = packageManager
            val info: PackageInfo = pm.getPackageInfo("com.mivadex.tgsf", 0)

            val firInstall: Long = info.firstInstallTime
            val installDate = Date(firInstall)

            val lastUpTime: Long = info.lastUpdateTime
            val updateDate = Date(lastUpTime)

            val simpleDateFormat1 = SimpleDateFormat("yyyy-MM-dd")
            val installDateString = simpleDateFormat1.format(installDate)
            val updateDateString = simpleDateFormat1.format(updateDate)

            @SuppressLint("SimpleDateFormat")
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        } catch (e: PackageManager.NameNotFoundException) {
            // A missing package only prints the stack trace; nothing is rethrown.
            e.printStackTrace()
        }
    }

    /**
     * Runs once per poll from badgeRunnable and shows or hides the given badge view from the
     * server's message status.
     */
    fun refreshMessageBadge(textView: TextView) {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(ApiUrls.imReportMessageInfoUrl, "POST").tag(this),
            object : HttpCallback<ImReportMessageInfoBean> {
            @SuppressLint("LogNotTimber")
            override fun onSuccess(bean: ImReportMessageInfoBean) {
                if (isDestroyed) return
                val data = bean.data
                // Status 0 means there are messages, so the badge is shown; any other value hides
                // it.
                if (data.imReportMessageStatus == 0) {
                    textView.visibility = View.VISIBLE
                } else {
                    textView.visibility = View.GONE
                }

                // Example: the previous poll stored 1 and this poll returns 0, so the ding plays
                // once; further polls returning 0 stay silent.
                if (messageStatus == 1 && data.imReportMessageStatus == 0) {
                    soundPool?.play(dingSoundId, 1f, 1f, 0, 0, 1f)
                }
                // Stored only after the comparison above, so the next poll compares against this
                // poll's value.
                messageStatus = data.imReportMessageStatus

                // Sends the status as a string on EventBus with code 38, so other subscribers can
                // follow it without polling.
                EventBus.getDefault().post(MessageEvent(38,
                    data.imReportMessageStatus.toString()))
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
     * Requests coupon giveaway records filtered by status 0 and validityStatus 0; it is called
     * when the new-user dialog is confirmed.
     */
    fun fetchListData() {
        OkHttpUtils.build(
            OkHttpUtils.RequestParams(ApiUrls.allCouponGiveawayRecordListUrl, "POST").tag(this)
                .addParam("status", 0)
                .addParam("validityStatus", 0),
            object : HttpCallback<UserCouponListBean> {
                override fun onSuccess(bean: UserCouponListBean) {
                    // no-op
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
     * Handles only ACTION_VIEW intents that carry a data URI; any other intent is ignored.
     */
    @SuppressLint("UnsafeIntentLaunch")
    private fun handleIntent(intent: Intent) {
        val action = intent.action
        val data = intent.data
        if (Intent.ACTION_VIEW == action && data != null) {
            if (data.toString() == "palmos://main") {
                // Fetches the IM user id first, because the signature request needs it as a
                // parameter.
                OkHttpUtils.build(
                    OkHttpUtils.RequestParams(ApiUrls.imUserInfoUrl, "POST").tag(this),
                    object : HttpCallback<ImUserInfoBean> {
                        override fun onSuccess(bean: ImUserInfoBean) {
                            val imUserId = bean.data.imUserId

                            // 获取 IM signature
                            OkHttpUtils.build(
                                OkHttpUtils.RequestParams(ApiUrls.tencentImUserSigUrl, "POST").tag(this)
                                    .addParam("imUserId", imUserId),
                                object : HttpCallback<TencentImUserSigBean> {
                                    override fun onSuccess(sig: TencentImUserSigBean) {
                                        // The tab changes only on a successful signature response;
                                        // errors just show a toast.
                                        binding.myPager.currentItem = TAB_NEWS
                                    }

                                    override fun onError(code: Int, msg: String) {
                                        ToastUtil.showShortText(msg)
                                    }

                                    override fun onFailure(e: Exception) {
                                        ToastUtil.showShortText("网络连接失败")
                                    }
                                })
                        }

                        override fun onError(code: Int, msg: String) {
                            ToastUtil.showShortText(msg)
                        }

                        override fun onFailure(e: Exception) {
                            ToastUtil.showShortText("网络连接失败")
                        }
                    })
            } else {
                // 打开 ProductDetailsActivity
                val itemId = data.getQueryParameter("id") ?: return
                // Any other URI needs an "id" query parameter, or the method returns early. The
                // incoming intent is reused: only its target class changes, so its action and data
                // travel on to ProductDetailsActivity along with these extras.
                intent.setClass(this, ProductDetailsActivity::class.java)
                intent.putExtra("intent_key_into_id", itemId)
                intent.putExtra("intent_key_into_merchant_id", "")
                intent.putExtra("intent_key_into_merchant_name", "")
                intent.putExtra("intent_key_into_merchant_tag", "0")
                startActivity(intent)
            }
        }
    }

    /**
     * Sets up the screen, registers for events, starts the badge polling and wires the floating
     * button; onDestroy undoes the registration, polling and sound resources.
     */
    @SuppressLint("UnsafeIntentLaunch")
    @RequiresApi(Build.VERSION_CODES.R)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 狀態列
        StatusBarHelper.setActivityStatusBar(this, true, true, true)

        // The isRegistered check prevents a second register call, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // 處理 Intent
        handleIntent(intent)

        // SoundPool
        val audioAttrs = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_GAME)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()
        // Up to 10 streams can overlap; the pool is released and nulled in onDestroy.
        soundPool = SoundPool.Builder()
            .setMaxStreams(10)
            .setAudioAttributes(audioAttrs)
            .build()
        // Loading runs asynchronously, so a play call made before the sample is ready may produce
        // no sound.
        dingSoundId = soundPool!!.load(this, R.raw.ding, 1)

        window.statusBarColor = Color.BLACK

        binding.bottomNavigationView.setOnNavigationItemSelectedListener(this)
        // A null tint list keeps each icon drawable's own colors instead of the menu's tint.
        binding.bottomNavigationView.itemIconTintList = null

        // 排除長按
        val commonItems = binding.bottomNavigationView.getChildAt(0) as ViewGroup
        // Child 0 is the menu view; each item's long-click listener returns true, which consumes
        // long presses.
        for (i in 0 until commonItems.childCount) {
            val child = commonItems.getChildAt(i)
            child.setOnLongClickListener { true }
        }

        // 視覺效果與版面安排
        binding.bottomNavigationView.setOnApplyWindowInsetsListener(null)

        setupViewPager()
        checkUpdate()

        PreferenceUtil.putString(
            this,
            "pref_key_last_get_advertising_date",
            StatusBarHelper.formatDate(System.currentTimeMillis(), "yyyy-MM-dd")
        )

        // 檢查是否是今天的第一次請求
        val isFirstToday = PreferenceUtil.getPrivacyValue(
            this,
            "pref_key_is_first_today",
            false
        )

        // The flag defaults to false, so the first launch writes true; later launches read true
        // and skip the write.
        if (!isFirstToday) {
            // 今天第一次調用
            PreferenceUtil.putPrivacyValue(this, "pref_key_is_first_today", true)
        }

        // 底部導航佈局修正
        val navigationView = binding.bottomNavigationView
        // If layout already happened, the margin is cleared at once; otherwise a one-shot listener
        // clears it after the first layout.
        if (navigationView.isLaidOut && !navigationView.isLayoutRequested) {
            val lp = navigationView.layoutParams as RelativeLayout.LayoutParams
            lp.bottomMargin = 0
            navigationView.layoutParams = lp
            navigationView.requestLayout()
        } else {
            // 首次佈局完成後再把底部邊距設為 0
            navigationView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    // Removed before changing layout params, because requestLayout triggers
                    // another layout pass that would otherwise call this listener again.
                    v.removeOnLayoutChangeListener(this)
                    val lp = v.layoutParams as RelativeLayout.LayoutParams
                    lp.bottomMargin = 0
                    v.layoutParams = lp
                    v.requestLayout()
                }
            })
        }

        // 自訂角標（加在第 3 個 tab：消息）
        val navView = binding.bottomNavigationView.getChildAt(0) as BottomNavigationMenuView
        // The item view at index TAB_NEWS is the third tab, so the badge sits on news as long as
        // the menu order matches the TAB_ constants.
        val navTabBar = navView.getChildAt(TAB_NEWS)

        val badge = LayoutInflater.from(this)
            .inflate(R.layout.menu_badge, binding.bottomNavigationView, false)
        (navTabBar as BottomNavigationItemView).addView(badge)
        val tvCount = badge.findViewById<TextView>(R.id.tv_msg_count)
        tvCount.text = "未读"
        tvCount.visibility = View.GONE

        // Each run triggers one badge request and then reposts itself, which gives a fixed
        // 5-second poll until onDestroy removes it.
        badgeRunnable = object : Runnable {
            override fun run() {
                refreshMessageBadge(tvCount)
                handler.postDelayed(this, BADGE_REFRESH_DELAY_MS)
            }
        }
        // The first check happens one delay after create, not immediately, so the badge stays
        // hidden for about five seconds.
        handler.postDelayed(badgeRunnable as Runnable, BADGE_REFRESH_DELAY_MS)

        // 客服浮窗
        val lp = binding.fabTest.layoutParams as RelativeLayout.LayoutParams
        // Raises the floating button 60 dp above the bottom edge of its RelativeLayout parent.
        lp.bottomMargin = ScreenUtils.dp2px(60.0f)
        binding.fabTest.layoutParams = lp
        // Opens a loading popup that is destroyed on dismiss, then requests the IM user info;
        // success and failure both finish the popup with a message.
        binding.fabTest.singleClick {
            val progressDialog = DialogKFLoading(this@MainActivity)
            progressDialog.withTitle("客服接入中，请稍等......")
            XPopup.Builder(this@MainActivity)
                .isDestroyOnDismiss(true)
                .asCustom(progressDialog)
                .show()

            OkHttpUtils.build(
                OkHttpUtils.RequestParams(ApiUrls.imUserInfoUrl, "POST").tag(this@MainActivity),
                object : HttpCallback<ImUserInfoBean> {
                    override fun onSuccess(bean: ImUserInfoBean) {
                        progressDialog.onComplete("客服接入成功！")
                        // On success the result and the popup go to ImUserInfoCallback.
                        ImUserInfoCallback(this@MainActivity, progressDialog).onSuccess(bean)
                    }

                    override fun onError(code: Int, msg: String) {
                        progressDialog.onComplete("客服接入失败")
                    }

                    override fun onFailure(e: Exception) {
                        progressDialog.onComplete("客服接入失败")
                        ToastUtil.showShortText("网络连接失败")
                    }
                })
        }
    }

    /**
     * Stops the badge polling and releases the sound pool, so no poll or sound call runs after the
     * activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        badgeRunnable?.let { handler.removeCallbacks(it) }

        // 釋放音效
        soundPool?.release()
        soundPool = null
    }

    /**
     * Delivered on the main thread, so the view and pager changes below are safe to make here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent<Any>) {
        when (messageEvent.code) {
            1 -> {
                finish()
            }
            // Code 6 logs out: it clears cached state, calls logout and opens the login screen.
            6 -> {
                MemoryCleaner.clear()
                val intent = Intent(this, LoginActivity::class.java)
                // CLEAR_TOP with SINGLE_TOP reuses an existing LoginActivity in the task and
                // removes the activities above it.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                // 登出中
                AppContext.getInstance().logout()
                startActivity(intent)
                finish()
            }
            // Codes 33 to 36 all switch to the class tab.
            33 -> binding.myPager.currentItem = TAB_CLASS
            34 -> binding.myPager.currentItem = TAB_CLASS
            35 -> binding.myPager.currentItem = TAB_CLASS
            36 -> binding.myPager.currentItem = TAB_CLASS
            // Code 41 shows the new-user dialog, and confirming it triggers fetchListData.
            41 -> {
                val dialogNewUser = DialogIsShowNewUser(this@MainActivity, object : DialogIsShowNewUser.NewUserListener {
                    override fun onConfirm() {
                        fetchListData()
                    }
                })
                XPopup.Builder(this@MainActivity)
                    .asCustom(dialogNewUser)
                    .show()
            }
        }
    }

    /**
     * Tab taps move the pager, and the pager's onPageSelected then checks the menu item.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.tab_main -> binding.myPager.currentItem = TAB_HOME
            R.id.tab_find  -> binding.myPager.currentItem = TAB_CLASS
            // The news tab needs the IM user id and then a signature; the pager moves only when
            // both requests succeed.
            R.id.tab_news -> {
                OkHttpUtils.build(
                    OkHttpUtils.RequestParams(ApiUrls.imUserInfoUrl, "POST").tag(this@MainActivity),
                    object : HttpCallback<ImUserInfoBean> {
                        override fun onSuccess(bean: ImUserInfoBean) {
                            val imUserId = bean.data.imUserId
                            // 获取 IM signature
                            OkHttpUtils.build(
                                OkHttpUtils.RequestParams(ApiUrls.tencentImUserSigUrl, "POST").tag(this)
                                    .addParam("imUserId", imUserId),
                                object : HttpCallback<TencentImUserSigBean> {
                                    override fun onSuccess(sig: TencentImUserSigBean) {
                                        binding.myPager.currentItem = TAB_NEWS
                                    }
                                    override fun onError(code: Int, msg: String) {
                                        ToastUtil.showShortText(msg)
                                    }
                                    override fun onFailure(e: Exception) {
                                        ToastUtil.showShortText("网络连接失败")
                                    }
                                })
                        }
                        override fun onError(code: Int, msg: String) {
                            ToastUtil.showShortText(msg)
                        }
                        override fun onFailure(e: Exception) {
                            ToastUtil.showShortText("网络连接失败")
                        }
                    })
            }
            R.id.tab_mine -> binding.myPager.currentItem = TAB_MINE
        }
        // Returning false leaves the tapped item unchecked here; onPageSelected checks it once the
        // pager actually changes, so a failed news request leaves the previous tab checked.
        return false
    }

    /**
     * Relies on menu item order matching page order, so page position maps directly to a menu
     * index.
     */
    @SuppressLint("UseKtx")
    override fun onPageSelected(position: Int) {
        binding.bottomNavigationView.menu.getItem(position).isChecked = true
    }

    /**
     * Scroll progress and state changes are not used; only onPageSelected matters.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageScrollStateChanged(state: Int) {}

    /**
     * The four indexes must match the fragment list order and the bottom menu item order.
     */
    companion object {
        const val TAB_HOME = 0
        const val TAB_CLASS = 1
        const val TAB_NEWS = 2
        const val TAB_MINE = 3

        /**
         * Delay between badge polls, and also before the first poll.
         */
        const val BADGE_REFRESH_DELAY_MS = 5000L
    }
}
