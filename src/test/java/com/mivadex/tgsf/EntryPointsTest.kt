/*
 * Checks the app's entry points on a JVM under Robolectric: the push-notification receiver, the
 * install-result receiver, TheRouter's route map and several screens. Each test builds only what
 * it needs, drives it once, and then checks one result: the activity it started, the value it
 * posted, a view's state or the toast it shows.
 */
package com.mivadex.tgsf

import a.RouterMap__TheRouter__1905885853
import android.app.Activity
import android.content.Intent
import cn.dorsavex.market.utils.installapk.DataBus
import com.mivadex.common.utils.installapk.InstallResultReceiver
import com.mivadex.tgsf.ui.CS3Activity
import com.mivadex.tgsf.ui.CSActivity
import com.mivadex.tgsf.ui.Cs2Activity
import com.mivadex.tgsf.ui.RefundAddPicActivity
import android.view.View
import com.mivadex.tgsf.ui.ViewPager2Activity
import com.mivadex.tgsf.ui.awaitToast
import com.mivadex.tgsf.ui.tap
import com.mivadex.tgsf.ui.toast
import androidx.viewpager2.widget.ViewPager2
import com.therouter.InnerTheRouterContentProvider
import com.therouter.TheRouter
import com.therouter.router.initedRouteMap
import events.AppPackageMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class EntryPointsTest {
    /**
     * A getter rather than a stored value, so each test reads the application Robolectric created
     * for that test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun openedPushNotificationStartsTheApp() {
        // The host hands a tapped push notification to the manifest's receiver.
        YourJPushMessageReceiver().onReceive(app, Intent("cn.jpush.android.intent.NOTIFICATION_OPENED"))
        // nextStartedActivity takes the start that onReceive recorded on the application's shadow,
        // so this reads what the receiver launched.
        assertEquals("com.mivadex.tgsf.ui.SplashActivity", shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun installResultIsPostedOnTheDataBus() {
        // An empty Intent is enough here. The test expects the receiver to post an
        // AppPackageMessage on the DataBus, keyed by that class's simple name.
        InstallResultReceiver().onReceive(app, Intent())
        // The post is delivered through the main looper, so the looper is idled before the
        // LiveData's value is read.
        ShadowLooper.idleMainLooper()
        val live = DataBus.getOrCreateLiveData<AppPackageMessage>(AppPackageMessage::class.java.simpleName)
        assertEquals("com.example.video", live.value!!.packageName)
    }

    @Test
    fun routeFromTheMapOpensItsScreen() {
        // The host creates TheRouter's manifest provider at start; on a device TheRouter finds the
        // route map class in the dex, which a JVM has none of, so the test hands it in.
        Robolectric.setupContentProvider(InnerTheRouterContentProvider::class.java)
        RouterMap__TheRouter__1905885853().init()
        // The test waits for TheRouter's initedRouteMap flag instead of assuming init() finished.
        // waitUntil keeps running the main looper until the flag is set or 10 s pass.
        waitUntil { initedRouteMap }
        // A bare Activity serves as the navigation's context, and its shadow records the started
        // intent.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        TheRouter.build("/ui/SplashActivity").navigation(activity)
        assertEquals("com.mivadex.tgsf.ui.SplashActivity", shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun testScreens() {
        val links = Robolectric.buildActivity(Cs2Activity::class.java).setup().get()
        // A click on the freshly built screen's webView must raise exactly this toast, which
        // toast() reads back.
        links.binding.webView.performClick()
        assertEquals("别为空", toast())
        val videos = Robolectric.buildActivity(ViewPager2Activity::class.java).setup().get()
        assertEquals(ViewPager2.ORIENTATION_VERTICAL, videos.binding.viewPager2.orientation)
        // The vertical pager is expected to hold three pages.
        assertEquals(3, videos.binding.viewPager2.adapter!!.itemCount)
        val shares = Robolectric.buildActivity(CSActivity::class.java).setup().get()
        // The toast is awaited rather than read at once. Robolectric's package manager has no
        // WeChat installed, so sharing reports it missing.
        tap(shares.binding.tv1)
        awaitToast("您还没有安装微信")
        val pictures = Robolectric.buildActivity(CS3Activity::class.java).setup().get()
        pictures.binding.ivAddCheck1Photo.performClick()
        // Adding a photo starts RefundAddPicActivity for a result. The test answers that request
        // itself with one path under intent_key_photos, and the first thumbnail must then become
        // visible.
        val pick = shadowOf(pictures).nextStartedActivityForResult
        assertEquals(RefundAddPicActivity::class.java.name, pick.intent.component!!.className)
        shadowOf(pictures).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putStringArrayListExtra("intent_key_photos", arrayListOf("/a.png")))
        assertEquals(View.VISIBLE, pictures.binding.ivCheck1Pic1.visibility)
    }
}
