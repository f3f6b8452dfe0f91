// Stand-in for R8's merged navOptions lambda the decompiler named app.routes.RouteOptions (declared nowhere), the kinds
// NavigationActionHandler uses after login: 6 (identity verification) and 8 (vehicle info) pop the login off,
// 7 (home) the whole "auth" graph, as VehicleInformationScreen does.
package app.routes

import androidx.navigation.NavOptionsBuilder

class RouteOptions(private val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        when (kind) {
            6, 8 -> builder.popUpTo("auth/login") { inclusive = true }
            7 -> builder.popUpTo("auth") { inclusive = true }
        }
    }
}
