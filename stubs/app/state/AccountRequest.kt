// Stand-in for R8's merged navOptions lambda the decompiler named app.state.AccountRequest (and app.shared.AccountRequest
// in app/cargo/ui/NavigationAction; declared nowhere), the kinds the sign-up flow uses: 12 (back to log in) pops the old
// log-in off, 13 (identity accepted) opens its success screen once on top, 16 and 18 (home; 18 from the vehicle
// information step) pop the whole "auth" graph.
package app.state

import androidx.navigation.NavOptionsBuilder

class AccountRequest(private val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        when (kind) {
            12 -> builder.popUpTo("auth/login") { inclusive = true }
            13 -> builder.launchSingleTop = true
            16, 18 -> builder.popUpTo("auth") { inclusive = true }
        }
    }
}
