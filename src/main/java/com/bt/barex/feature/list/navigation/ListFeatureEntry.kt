/*
 * Builds the list feature's navigation graph by mapping route templates to screen composables,
 * each handed the same NavController. Arguments are declared with navArgument, so their values are
 * parsed from the route into the back stack entry rather than passed to the composables. Three
 * lambdas created inside registerGraph are shared by several destinations, so the delivery-outcome
 * and cargo-detail links use one encoding rule. Only the create_cargo destination sets its own
 * transitions, and the account/kyc steps sit in a nested graph.
 */
package com.bt.barex.feature.list.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.navArgument
import cargo.FeatureEntry

/**
 * registerGraph is an extension on NavGraphBuilder, so it can only run where such a receiver
 * exists, for example inside a NavHost or navigation builder lambda.
 */
class ListFeatureEntry : FeatureEntry {

    override fun NavGraphBuilder.registerGraph(controller: NavController) {
        composable("home") {
            app.ui3.ScreenComposables.HomeScreen(controller)
        }
        // encodedUrl is a path segment, so a raw URL containing "/" would no longer fit this
        // single placeholder and must be encoded first; title is non-nullable with no default, so
        // it must be present too.
        composable(
            "home/web_view/{encodedUrl}?title={title}",
            arguments = listOf(
                navArgument("encodedUrl") { type = androidx.navigation.NavType.StringType },
                navArgument("title") { type = androidx.navigation.NavType.StringType },
            ),
        ) {
            app.ui3.ScreenComposables.WebViewScreen(controller)
        }
        composable(
            "home/price_inquiry",
        ) {
            com.bt.barex.feature.list.midarex.ui.ListMidaRexComposable(controller)
        }
        composable("home/waybills") {
            com.bt.barex.feature.waybillsearch.ui.ListWaybillSearchComposable(controller)
        }
        // All five query arguments are non-nullable strings with no default, so a navigate call
        // that omits any of them does not match this destination.
        composable(
            "home/waybill_preview?waybillId={waybillId}&driverName={driverName}&waybillNumber={waybillNumber}&displayName={displayName}&displayWaybillNumber={displayWaybillNumber}",
            arguments = listOf(
                navArgument("waybillId") { type = androidx.navigation.NavType.StringType },
                navArgument("driverName") { type = androidx.navigation.NavType.StringType },
                navArgument("waybillNumber") { type = androidx.navigation.NavType.StringType },
                navArgument("displayName") { type = androidx.navigation.NavType.StringType },
                navArgument("displayWaybillNumber") { type = androidx.navigation.NavType.StringType },
            ),
        ) {
            com.bt.barex.feature.waybillsearch.ui.preview.ListWaybillPreviewComposable(controller)
        }
        composable("home/suggested_cargos") {
            createSuggestedCargosComposable(controller)
        }
        // Unlike the routes above, every argument here is nullable or has a default, so a bare
        // "home/cargo_around_me" still matches; mode then reads "around_me" and the others are
        // null.
        composable(
            "home/cargo_around_me?expandSheet={expandSheet}&requestId={requestId}&mode={mode}&origin={origin}&destination={destination}&hideSearchBox={hideSearchBox}&vehicleTypes={vehicleTypes}",
            arguments = listOf(
                navArgument("expandSheet") { type = androidx.navigation.NavType.StringType; nullable = true },
                navArgument("requestId") { type = androidx.navigation.NavType.StringType; nullable = true },
                navArgument("mode") { type = androidx.navigation.NavType.StringType; defaultValue = "around_me" },
                navArgument("origin") { type = androidx.navigation.NavType.StringType; nullable = true },
                navArgument("destination") { type = androidx.navigation.NavType.StringType; nullable = true },
                navArgument("hideSearchBox") { type = androidx.navigation.NavType.StringType; nullable = true },
                navArgument("vehicleTypes") { type = androidx.navigation.NavType.StringType; nullable = true },
            ),
        ) {
            app.ui3.ScreenComposables.CargoAroundMeScreen(controller)
        }
        // Shares expandSheet and requestId with cargo_around_me, and both are optional here as
        // well.
        composable(
            "home/cargo_search?expandSheet={expandSheet}&requestId={requestId}",
            arguments = listOf(
                navArgument("expandSheet") { type = androidx.navigation.NavType.StringType; nullable = true },
                navArgument("requestId") { type = androidx.navigation.NavType.StringType; nullable = true },
            ),
        ) {
            app.ui3.ScreenComposables.CargoSearchScreen(controller)
        }
        composable(
            "home/contact_report?cargoId={cargoId}",
            arguments = listOf(
                navArgument("cargoId") { type = androidx.navigation.NavType.StringType },
            ),
        ) {
            app.ui3.ScreenComposables.ContactReportScreen(controller)
        }
        // driverContactId is the contact's id, text as the backend gives it (RouteBuilder branch 1).
        composable(
            "home/report_violation?driverContactId={driverContactId}&driverName={driverName}&driverImageUrl={driverImageUrl}",
            arguments = listOf(
                navArgument("driverContactId") { type = androidx.navigation.NavType.StringType },
                navArgument("driverName") { type = androidx.navigation.NavType.StringType },
                navArgument("driverImageUrl") { type = androidx.navigation.NavType.StringType },
            ),
        ) {
            app.ui3.ScreenComposables.ReportViolationScreen(controller)
        }
        // Shared by the call list and the call details screens.
        val openDeliveryOutcome: (String) -> Unit = { cargoId ->
            controller.navigate("my_calls/delivery-outcome?cargoId=${android.net.Uri.encode(cargoId)}")
        }
        // Pops one entry; the Boolean that popBackStack returns, false when nothing could be
        // popped, is discarded.
        val navigateBack: () -> Unit = { controller.popBackStack() }
        // cargoId goes into the query URL-encoded. It targets the my_cargo_details route registered
        // below.
        val openCargoDetails: (String) -> Unit = { cargoId ->
            controller.navigate("home/my_cargo_details?cargoId=${android.net.Uri.encode(cargoId)}")
        }
        // The list screen receives the back action, the controller and both shared lambdas
        // positionally, so this order must match CreateCargoComposable's parameters.
        composable(
            "my_calls/list",
        ) {
            app.cargo.ui.CreateCargoComposable(
                navigateBack,
                controller,
                openDeliveryOutcome,
                openCargoDetails,
            )
        }
        // Four required query arguments; the details screen also gets openDeliveryOutcome, so both
        // my_calls screens build the same encoded link.
        composable(
            "my_calls/details?cargoId={cargoId}&result={result}&status={status}&time={time}",
            arguments = listOf(
                navArgument("cargoId") { type = androidx.navigation.NavType.StringType },
                navArgument("result") { type = androidx.navigation.NavType.StringType },
                navArgument("status") { type = androidx.navigation.NavType.StringType },
                navArgument("time") { type = androidx.navigation.NavType.StringType },
            ),
        ) {
            app.cargo.ui.CargoDetailsComposable(controller, openDeliveryOutcome)
        }
        // openDeliveryOutcome reaches this route and passes cargoId through Uri.encode, so a value
        // such as "a&b" arrives as "a%26b" and is decoded back into one argument instead of
        // splitting the query.
        composable(
            "my_calls/delivery-outcome?cargoId={cargoId}",
            arguments = listOf(
                navArgument("cargoId") { type = androidx.navigation.NavType.StringType },
            ),
        ) {
            app.ui3.ScreenComposables.DeliveryOutcomeScreen(controller)
        }
        // destination.route holds the full template, such as
        // "home/cargo_around_me?expandSheet={expandSheet}&...", so the checks below use
        // startsWith; an equality test against the bare path would never match.
        composable(
            "create_cargo/root?cargoId={cargoId}&mode={mode}",
            arguments = listOf(
                navArgument("cargoId") { type = androidx.navigation.NavType.StringType },
                navArgument("mode") { type = androidx.navigation.NavType.StringType },
            ),
            enterTransition = {
                if (initialState.destination.route?.startsWith("home/cargo_around_me") == true) {
                    // initialState is the entry being left, so arriving here from cargo_around_me
                    // shows no animation; a null route gives null, which is not true, and falls
                    // through to the slide.
                    EnterTransition.None
                } else {
                    // Start follows the layout direction, so the screen enters from the leading
                    // edge in both left-to-right and right-to-left layouts.
                    slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Start)
                }
            },
            exitTransition = {
                if (targetState.destination.route?.startsWith("home/cargo_around_me") == true) {
                    // targetState is where navigation is going, so leaving for cargo_around_me
                    // also happens without animation.
                    ExitTransition.None
                } else {
                    slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Start)
                }
            },
            popEnterTransition = {
                if (initialState.destination.route?.startsWith("home/cargo_around_me") == true) {
                    // The pop transitions mirror the forward ones with End, so going back reverses
                    // the slide, while the cargo_around_me pairing stays unanimated in both
                    // directions.
                    EnterTransition.None
                } else {
                    slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.End)
                }
            },
            popExitTransition = {
                if (targetState.destination.route?.startsWith("home/cargo_around_me") == true) {
                    ExitTransition.None
                } else {
                    slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.End)
                }
            },
        ) {
            app.cargo.ui.CreateCargoFlow(controller)
        }
        composable("account") {
            account.AccountComposable(controller)
        }
        composable("account/profile_data") {
            com.bt.barex.feature.profile.data.ProfileDataComposable(controller = controller)
        }
        composable("account/settings") {
            SettingsComposable(controller, SettingsNavAction(controller))
        }
        composable("account/update") {
            com.bt.barex.feature.profile.update.UpdateComposable(controller)
        }
        composable(
            "home/cargo_details?cargoId={cargoId}",
            arguments = listOf(
                navArgument("cargoId") { type = androidx.navigation.NavType.StringType },
            ),
        ) {
            com.bt.barex.feature.detail.ui.BarexCargoDetailsComposable(controller)
        }
        // Target of openCargoDetails; home/cargo_details above takes the same cargoId argument but
        // shows a different screen.
        composable(
            "home/my_cargo_details?cargoId={cargoId}",
            arguments = listOf(
                navArgument("cargoId") { type = androidx.navigation.NavType.StringType },
            ),
        ) {
            com.bt.barex.feature.detail.ui.MyCargoDetailsComposable(controller)
        }
        composable("account/kyc_intro") {
            com.bt.barex.feature.kyc.ui.AuthenticationIntroComposable(controller)
        }
        // Nested graph for the identity verification steps.
        navigation(startDestination = "account/kyc/id_card", route = "account/kyc") {
            // Navigating to "account/kyc" opens this start destination, and popping up to that
            // graph route removes all three steps at once.
            composable("account/kyc/id_card") {
                com.bt.barex.feature.kyc.ui.IdentityInfoComposable(controller)
            }
            composable("account/kyc/selfie") {
                com.bt.barex.feature.kyc.ui.SelfieUploadComposable(controller)
            }
            composable("account/kyc/review") {
                com.bt.barex.feature.kyc.ui.AuthenticatingInProgressComposable(controller)
            }
        }
    }

}
