/*
 * Checks that singleClick runs its action for the first click, drops repeats until CLICK_INTERVAL
 * milliseconds of main-looper time have passed, and then accepts a click again.
 */
package app.ext

import android.os.Looper
import android.view.View
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.mivadex.common.LibApp

@RunWith(RobolectricTestRunner::class)
@Config(application = LibApp::class)
class ViewClickUtilsTest {
    @Test
    fun singleClickDropsClicksWithinTheInterval() {
        val view = View(RuntimeEnvironment.getApplication())
        var clicks = 0
        view.singleClick { clicks++ }
        view.performClick()
        // The second click comes at the same instant, inside the interval, so the count must stay
        // at one.
        view.performClick()
        assertEquals(1, clicks)
        // Robolectric's main looper runs on a paused clock, so time only moves when it is advanced
        // by hand like this.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(CLICK_INTERVAL))
        view.performClick()
        assertEquals(2, clicks)
    }
}
