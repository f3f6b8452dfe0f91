package app.cargo.ui

import androidx.navigation.NavHostController
import app.ui.IndexedLambda

// kind selects the navigation performed when the action is invoked
class CreateCargoNavAction2(
    val navController: NavHostController,
    val kind: Int
) : () -> Any {
    /**
     * This constructor ignores composableScope and always selects kind 25.
     */
    constructor(navController: NavHostController, composableScope: r.i) : this(navController, 25)

    /**
     * Any kind outside 0..28, including negatives, falls to the else branch and opens
     * account/update. invoke always returns Unit.
     */
    override fun invoke(): Any {
        when (kind) {
            0 -> androidx.navigation.F_2Kt.p(navController, "create_cargo/cargo_info", null, 6)
            1 -> navController.popBackStack()
            2 -> androidx.navigation.F_2Kt.p(navController, "create_cargo/origin", null, 6)
            3 -> navController.popBackStack()
            4 -> navController.popBackStack()
            5 -> navController.popBackStack()
            6 -> androidx.navigation.F_2Kt.p(navController, "create_cargo/destination", null, 6)
            7 -> navController.popBackStack()
            8 -> navController.popBackStack()
            9 -> navController.popBackStack()
            10 -> androidx.navigation.F_2Kt.p(navController, "create_cargo/preview", null, 6)
            11 -> navController.popBackStack()
            12 -> navController.popBackStack()
            // Kinds 13-16 and 17-20 open the same four edit routes, so the two numbers of each
            // pair behave identically.
            13 -> androidx.navigation.F_2Kt.p(navController, "create_cargo/edit_vehicle_combo/true", null, 6)
            14 -> androidx.navigation.F_2Kt.p(navController, "create_cargo/edit_cargo_info/true", null, 6)
            15 -> androidx.navigation.F_2Kt.p(navController, "create_cargo/edit_origin/true", null, 6)
            16 -> androidx.navigation.F_2Kt.p(navController, "create_cargo/edit_destination/true", null, 6)
            17 -> androidx.navigation.F_2Kt.p(navController, "create_cargo/edit_vehicle_combo/true", null, 6)
            18 -> androidx.navigation.F_2Kt.p(navController, "create_cargo/edit_cargo_info/true", null, 6)
            19 -> androidx.navigation.F_2Kt.p(navController, "create_cargo/edit_origin/true", null, 6)
            20 -> androidx.navigation.F_2Kt.p(navController, "create_cargo/edit_destination/true", null, 6)
            21 -> navController.navigate("create_cargo/cargo_info", IndexedLambda(13))
            22 -> navController.popBackStack()
            23 -> navController.popBackStack()
            24 -> navController.popBackStack()
            25 -> {
                // Bump the refresh tokens so the call screens reload, then go back to the nearest call screen
                val nav = navController
                run {
                    val current = nav.previousBackStackEntry
                    // Only the details route gets its refresh token bumped here. A null entry from
                    // k() or any other route is left unchanged.
                    if (current != null && current.n.s == "my_calls/details?cargoId={cargoId}&result={result}&status={status}&time={time}") {
                        // A missing token counts as 0, so the first bump stores 1 and a stored 4
                        // becomes 5.
                        val bumped = ((current.savedStateHandle.get("callDetailsRefreshToken") as Long?) ?: 0L) + 1L
                        current.savedStateHandle.set("callDetailsRefreshToken", bumped)
                    }
                }
                run {
                    // A throw from g is treated as no entry, so the bump is skipped instead of
                    // propagating.
                    val entry = runCatching { nav.getBackStackEntry("my_calls/list") }.getOrNull()
                    if (entry != null) {
                        val bumped = ((entry.g().a("callStatusRefreshToken") as Long?) ?: 0L) + 1L
                        entry.g().c(bumped, "callStatusRefreshToken")
                    }
                }
                // The route is read again after the bumps. If it is already a call screen, q alone
                // is enough.
                val currentRoute = nav.previousBackStackEntry?.n?.s
                if (currentRoute == "my_calls/details?cargoId={cargoId}&result={result}&status={status}&time={time}" ||
                    currentRoute == "my_calls/list"
                ) {
                    nav.popBackStack()
                } else {
                    // The details screen is preferred over the list. If neither lookup succeeds, q
                    // is the fallback.
                    val detailsMissing =
                        runCatching { nav.getBackStackEntry("my_calls/details?cargoId={cargoId}&result={result}&status={status}&time={time}") }.isFailure
                    val callsMissing =
                        runCatching { nav.getBackStackEntry("my_calls/list") }.isFailure
                    when {
                        !detailsMissing -> NavHostController.r(
                            nav,
                            "my_calls/details?cargoId={cargoId}&result={result}&status={status}&time={time}"
                        )

                        !callsMissing -> NavHostController.r(nav, "my_calls/list")
                        else -> nav.popBackStack()
                    }
                }
            }

            26 -> navController.popBackStack()
            27 -> androidx.navigation.F_2Kt.p(navController, "upload", null, 6)
            28 -> androidx.navigation.F_2Kt.p(navController, "create_cargo/root", null, 6)
            else -> androidx.navigation.F_2Kt.p(navController, "account/update", null, 6)
        }
        return Unit
    }
}
