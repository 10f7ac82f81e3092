/*
 * Registers two path-to-activity-class routes with the TheRouter library when its init hook runs.
 * Each route is added through addRouteItem with an empty action and description.
 */
package a

import androidx.annotation.Keep
import com.therouter.router.RouteItem
import com.therouter.router.IRouterMapAPT
import com.therouter.router.addRouteItem

@Keep
class RouterMap__TheRouter__1905885853 : IRouterMapAPT {

    override fun init() = addRoute()

    companion object {
        // ROUTERMAP lists the same two paths as JSON, each with an empty params object; addRoute
        // builds its items directly and does not read this string.
        const val ROUTERMAP = "[{\"path\":\"/ui/SplashActivity\",\"className\":\"com.tdyl.tgsf.ui.SplashActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}},{\"path\":\"/ui/ProductDetailsActivity\",\"className\":\"com.tdyl.tgsf.ui.ProductDetailsActivity\",\"action\":\"\",\"description\":\"\",\"params\":{}}]"
        const val TAG = "Created by kymjs, and KSP Version is 1.2.2."
        const val THEROUTER_APT_VERSION: String = "1.2.2"

        @JvmStatic
        fun addRoute() {
            addRouteItem(RouteItem("/ui/SplashActivity", "com.mivadex.tgsf.ui.SplashActivity", "", ""))
            addRouteItem(RouteItem("/ui/ProductDetailsActivity", "com.mivadex.tgsf.ui.ProductDetailsActivity", "", ""))
        }
    }
}
