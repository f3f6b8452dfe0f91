// Stand-in for the navOptions kinds of R8's merged lambda app.cargo.NavGraphLambda (src/main/java/app/cargo/NavGraphLambda.kt,
// left out: its other kinds are library internals) that DeviceFlowNavigationAction uses after the splash: 11 (home) and
// 13 (log in) pop the splash off, 12 (the national id step) also opens it once on top.
package app.cargo

import androidx.navigation.NavOptionsBuilder

class NavGraphLambda(private val index: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        when (index) {
            11, 13 -> builder.popUpTo("splash") { inclusive = true }
            12 -> {
                builder.popUpTo("splash") { inclusive = true }
                builder.launchSingleTop = true
            }
        }
    }
}
