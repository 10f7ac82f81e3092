package com.mivadex.tgsf

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.CheckBox
import com.mivadex.tgsf.ui.screenshot
import com.mivadex.tgsf.ui.tap
import com.mivadex.tgsfkotlin.Unit.R
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (`mvn -B test -Dtest=StartApp`): launches the manifest's launcher activity against the
 * backend replacement, walks the first launch (privacy consent, password login) and saves each screen it
 * reaches as a PNG in target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    private var n = 0

    private fun show(activity: Activity): Activity {
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) }
        screenshot(activity.window.decorView, "${++n}-${activity.javaClass.simpleName}")
        return activity
    }

    /** What the system does with an Intent: launch its target. */
    private fun open(intent: Intent): Activity =
        show(Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get())

    /** The activity [from] started, launched. */
    private fun next(from: Activity): Activity = open(shadowOf(from).nextStartedActivity)

    private fun <T : View> Activity.view(id: Int): T = window.decorView.findViewById(id)

    @Test
    fun start() {
        TestBackend.start()
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = open(launch)
        tap(splash.view(R.id.tvAgree))
        val login = next(splash)
        tap(login.view(R.id.tvChangeLoginType))
        login.view<EditText>(R.id.edtSJHPhone).setText("13800000000")
        login.view<EditText>(R.id.edtSJHMM).setText("123456")
        login.view<CheckBox>(R.id.chkAA).isChecked = true
        tap(show(login).view(R.id.btnLogin))
        waitUntil { login.isFinishing }
        next(login)
    }
}
