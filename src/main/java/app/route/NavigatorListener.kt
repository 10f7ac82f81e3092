/*
 * Base listener for navigation events on a Navigator; each hook is open and empty, so subclasses
 * override only the events they need.
 */
package app.route

import android.app.Activity
import com.therouter.router.Navigator

/**
 * 导航回调监听器，各方法默认为空实现
 */
open class NavigatorListener {
    open fun onActivityAttached(navigator: Navigator, activity: Activity) {
        // 默认实现，子类可以重写
    }

    open fun onBeforeNavigate(navigator: Navigator) {
        // 默认实现，子类可以重写
    }

    open fun onAfterNavigate(navigator: Navigator) {
        // 默认实现，子类可以重写
    }

    open fun onNavigateError(navigator: Navigator, errorCode: Int) {
        // 默认实现，子类可以重写
    }
}
