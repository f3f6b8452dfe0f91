// Stand-in for the statics R8 merged into NavController's shrunk class `androidx.navigation.F` (the type itself is mended to NavHostController, so `F_2.p(...)` calls are pointed here): p = navigate(route, navOptions, navigatorExtras) with the defaults mask, handed on to the real NavController.
package androidx.navigation

object F_2Kt {
    /** controller.navigate(route, navOptions, navigatorExtras); mask bit 1 leaves navOptions at null, bit 2 the extras. */
    @JvmStatic
    fun p(controller: NavController, route: String, navOptions: NavOptions?, mask: Int) {
        controller.navigate(route, if (mask and 2 != 0) null else navOptions, null)
    }
}
