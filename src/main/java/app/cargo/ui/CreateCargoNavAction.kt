/*
 * Turns a fixed navigation step into a no-argument callable over one NavHostController, with kind
 * picking the route or back-stack call. Most kinds either pass a route to F_2.p or call q, and any
 * kind not listed opens "account/update". Kind 25 bumps Long refresh tokens in saved state before
 * choosing where to go.
 */
package app.cargo.ui

import androidx.navigation.F_2
import androidx.navigation.*
import app.ui.IndexedLambda
import androidx.compose.animation.AnimatedContentScope

// kind selects the navigation performed when the action is invoked
class CreateCargoNavAction2(
    val navController: androidx.navigation.NavHostController,
    val kind: Int
) : () -> Any {
    /**
     * The AnimatedContentScope argument is not kept; this constructor only fixes kind 25.
     */
    constructor(navController: androidx.navigation.NavHostController, composableScope: AnimatedContentScope) : this(navController, 25)

    override fun invoke(): Any {
        when (kind) {
            0 -> F_2.p(navController, "create_cargo/cargo_info", null, 6)
            1 -> navController.q()
            2 -> F_2.p(navController, "create_cargo/origin", null, 6)
            3 -> navController.q()
            4 -> navController.q()
            5 -> navController.q()
            6 -> F_2.p(navController, "create_cargo/destination", null, 6)
            7 -> navController.q()
            8 -> navController.q()
            9 -> navController.q()
            10 -> F_2.p(navController, "create_cargo/preview", null, 6)
            11 -> navController.q()
            12 -> navController.q()
            // Kinds 13 to 16 and 17 to 20 open the same four edit routes in the same order, so
            // either range behaves identically.
            13 -> F_2.p(navController, "create_cargo/edit_vehicle_combo/true", null, 6)
            14 -> F_2.p(navController, "create_cargo/edit_cargo_info/true", null, 6)
            15 -> F_2.p(navController, "create_cargo/edit_origin/true", null, 6)
            16 -> F_2.p(navController, "create_cargo/edit_destination/true", null, 6)
            17 -> F_2.p(navController, "create_cargo/edit_vehicle_combo/true", null, 6)
            18 -> F_2.p(navController, "create_cargo/edit_cargo_info/true", null, 6)
            19 -> F_2.p(navController, "create_cargo/edit_origin/true", null, 6)
            20 -> F_2.p(navController, "create_cargo/edit_destination/true", null, 6)
            // Kind 21 is the only one that calls o, passing the cargo info route with
            // IndexedLambda(13).
            21 -> navController.o("create_cargo/cargo_info", IndexedLambda(13))
            22 -> navController.q()
            23 -> navController.q()
            24 -> navController.q()
            25 -> {
                // Bump the refresh tokens so the call screens reload, then go back to the nearest call screen
                val nav = navController
                run {
                    val current = nav.currentBackStackEntry
                    // Only the details route gets its refresh token bumped here. A null entry from
                    // currentBackStackEntry or any other route is left unchanged.
                    if (current != null && current.n.s == "my_calls/details?cargoId={cargoId}&result={result}&status={status}&time={time}") {
                        // A missing token counts as 0, so the first bump stores 1 and a stored 3
                        // becomes 4. A stored value that is not a Long fails the cast.
                        val bumped = ((current.savedStateHandle.get<Any?>("callDetailsRefreshToken") as Long?) ?: 0L) + 1L
                        current.savedStateHandle.c(bumped, "callDetailsRefreshToken")
                    }
                }
                run {
                    // A throw from getBackStackEntry is treated as no entry, so the bump is skipped instead of
                    // propagating.
                    val entry = runCatching { nav.getBackStackEntry("my_calls/list") }.getOrNull()
                    if (entry != null) {
                        val bumped = ((entry.savedStateHandle.get<Any?>("callStatusRefreshToken") as Long?) ?: 0L) + 1L
                        entry.savedStateHandle.c(bumped, "callStatusRefreshToken")
                    }
                }
                // The route is read again after the bumps. With no current entry it is null, which
                // falls through to the back-stack search below.
                val currentRoute = nav.currentBackStackEntry?.n?.s
                if (currentRoute == "my_calls/details?cargoId={cargoId}&result={result}&status={status}&time={time}" ||
                    currentRoute == "my_calls/list"
                ) {
                    nav.q()
                } else {
                    // isFailure is true exactly when getBackStackEntry throws for that route.
                    val detailsMissing =
                        runCatching { nav.getBackStackEntry("my_calls/details?cargoId={cargoId}&result={result}&status={status}&time={time}") }.isFailure
                    val callsMissing =
                        runCatching { nav.getBackStackEntry("my_calls/list") }.isFailure
                    // Details is preferred over the list when both are on the stack. If neither is
                    // found, the action falls back to q, the same call used when already on one of
                    // them.
                    when {
                        !detailsMissing -> F_2.r(
                            nav,
                            "my_calls/details?cargoId={cargoId}&result={result}&status={status}&time={time}"
                        )

                        !callsMissing -> F_2.r(nav, "my_calls/list")
                        else -> nav.q()
                    }
                }
            }

            26 -> navController.q()
            27 -> F_2.p(navController, "upload", null, 6)
            28 -> F_2.p(navController, "create_cargo/root", null, 6)
            else -> F_2.p(navController, "account/update", null, 6)
        }
        return Unit
    }
}
