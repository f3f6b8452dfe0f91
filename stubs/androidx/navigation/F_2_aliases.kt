// Stand-in names for navigation-runtime under R8's shrunk names, for Kotlin callers left in the
// compiled shape: androidx.navigation.F_2 holds the statics R8 merged into NavController's shrunk
// class (the type itself is mended to NavHostController where it is named): p = navigate(route,
// options, extras) with the defaults mask, r = popBackStack(route, inclusive = false). NavController's members q (popBackStack)
// and o (navigate with an options builder), the back
// stack entry's n (destination), NavDestination's s (route) and
// SavedStateHandle's c (set) are extensions handing on to the real API.
package androidx.navigation

import androidx.lifecycle.SavedStateHandle

object F_2 {
    /** navigate(route, navOptions, navigatorExtras); mask bit 1 leaves navOptions at null, bit 2 the extras. */
    @JvmStatic
    fun p(controller: NavController, route: String, navOptions: NavOptions?, mask: Int) =
        F_2Kt.p(controller, route, navOptions, mask)

    /** popBackStack(route, inclusive = false). */
    @JvmStatic
    fun r(controller: NavController, route: String): Boolean = controller.popBackStack(route, false)
}

fun NavController.q(): Boolean = popBackStack()
@Suppress("UNCHECKED_CAST")
fun NavController.o(route: String, builder: Function1<*, *>) =
    navigate(route, builder as NavOptionsBuilder.() -> Unit)
val NavBackStackEntry.n: NavDestination get() = destination
val NavDestination.s: String? get() = route
fun SavedStateHandle.c(value: Any?, key: String) = set(key, value)
