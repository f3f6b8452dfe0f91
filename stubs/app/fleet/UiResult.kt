// Stand-in for R8's merged navOptions lambda the decompiler named app.fleet.UiResult (declared nowhere), the kinds
// ListNavigationAction uses: 2 (to splash, "clearing Home back stack" as its log says) pops home off, 3 (vehicle info)
// opens it once on top; DeviceFlowNavigationAction's 11 (to splash on log-out) clears the whole back stack.
package app.fleet

import androidx.navigation.NavOptionsBuilder

class UiResult(private val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        when (kind) {
            2 -> builder.popUpTo("home") { inclusive = true }
            3 -> builder.launchSingleTop = true
            11 -> builder.popUpTo(0) { inclusive = true }
        }
    }
}
