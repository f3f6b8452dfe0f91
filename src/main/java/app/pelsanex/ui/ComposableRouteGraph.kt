/*
 * Registers the app's navigation destinations as NavGraphBuilder extensions. Each one takes the
 * NavHostController and a route string, reads its arguments from the back stack entry's Bundle,
 * obtains view models, and turns screen callbacks into navigation calls. Several destinations
 * scope Hilt view models to another back stack entry ("home", "cargo/main", "account/kyc") so that
 * screens share one instance. That entry must already be on the stack when the dependent
 * destination is composed. Keys in an entry's savedStateHandle act as one-shot signals, and the
 * screen clears each one by writing its default value back.
 */
package app.pelsanex.ui

import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.F_2
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.about.AboutScreen
import app.cargo.CargoDetailRouteHost
import app.cargo.ProvincePickerScreen
import app.cargo.edit.CargoEditRouteHost
import app.cargo.ui.CreateCargoMode
import app.freight.CargoFormScreen
import app.freight.MidaRexScreen
import app.freight.findBackStackEntry
import app.home.AgreedCargoSheetFeatureEntry
import app.cargo2.AgreedSheetRequest
import app.home.HomeScreen
import app.home.MapMode
import app.loads.CargoManageScreen
import app.loads.SupportScreen
import app.overview.LoadsOverviewScreen
import app.profile.ContactScreen
import app.profile.MyLoadsRouteHost
import app.settings.LoaderScreen
import app.settings.SettingsMenuScreen
import app.web.DriverProfileScreen
import app.web.WebViewScreen
import com.bt.barex.app.KycFlowScreen
import com.bt.barex.feature.list.HomePageViewModel
import com.bt.barex.feature.list.MyLoadsViewModel
import com.bt.barex.feature.list.ProvincePickerViewModel
import com.bt.barex.feature.list.account.AccountViewModel
import com.bt.barex.feature.list.account.kyc.KycFlowViewModel
import com.bt.barex.feature.list.midarex.MidaRexDepsViewModel
import com.google.crypto.tink.shaded.protobuf.d_2
import com.google.crypto.tink.shaded.protobuf.f0_2
import com.google.crypto.tink.shaded.protobuf.f_2
import com.google.crypto.tink.shaded.protobuf.r0_2
import com.google.crypto.tink.shaded.protobuf.s0_2

/**
 * Builds the agreed-cargo sheet from optional route arguments. It shares MyLoadsViewModel and
 * HomePageViewModel with the "home" entry when that entry is on the stack; otherwise both view
 * models are passed as null.
 */
internal fun NavGraphBuilder.composableAgreedSheet(navController: NavHostController, route: String) {
    composable(route) { backStackEntry ->
        val expandSheet = backStackEntry.arguments?.getBoolean("expandSheet") ?: false
        // Bundle.getLong returns 0L for a missing key, so the elvis default only matters when the
        // entry has no arguments at all. getBoolean behaves the same way with false.
        val requestId = backStackEntry.arguments?.getLong("requestId") ?: 0L
        // Only the exact string "search" selects MapMode.Search; a missing mode or any other
        // value, such as "Search" or "", falls back to AroundMe.
        val mode = when (backStackEntry.arguments?.getString("mode") ?: "around_me") {
            "search" -> MapMode.Search
            else -> MapMode.AroundMe
        }
        val originArg = backStackEntry.arguments?.getString("origin")
        val destinationArg = backStackEntry.arguments?.getString("destination")
        val hideSearchBox = backStackEntry.arguments?.getBoolean("hideSearchBox") ?: false
        val vehicleTypesArg = backStackEntry.arguments?.getString("vehicleTypes")
        // A request is built only when something was actually asked for. For example, requestId 42
        // with expandSheet false gives AgreedSheetRequest(42, false), while requestId 0 with
        // expandSheet false gives null.
        val request = if (requestId != 0L || expandSheet) {
            AgreedSheetRequest(requestId = requestId, expandSheet = expandSheet)
        } else {
            null
        }
        // The lookup is keyed on this entry, so it runs once per entry rather than on every
        // recomposition.
        val homeEntry = remember(backStackEntry) {
            navController.findBackStackEntry("home")
        }
        // Passing homeEntry as the owner makes hiltViewModel return the instance stored in that
        // entry's ViewModelStore, which is the same object the home destination uses.
        val myLoadsViewModel = homeEntry?.let {
            androidx.hilt.navigation.compose.hiltViewModel<MyLoadsViewModel>(it)
        }
        val homeViewModel = homeEntry?.let {
            androidx.hilt.navigation.compose.hiltViewModel<HomePageViewModel>(it)
        }
        // Re-applies the vehicle type filter whenever the route argument changes.
        LaunchedEffect(vehicleTypesArg) {
            // When "home" is not on the stack, the view model is null and the filter is not
            // applied.
            myLoadsViewModel?.applyVehicleTypes(vehicleTypesArg)
        }
        AgreedCargoSheetFeatureEntry(
            onRetry = { navController.popBackStack() },
            onContactCargoDetail = { navController.navigateToCargoDetail(it) },
            onOpenDriverProfile = { navController.navigateToDriverProfile(it) },
            initialRequest = request,
            mode = mode,
            originArg = originArg,
            destinationArg = destinationArg,
            vehicleTypesArg = vehicleTypesArg,
            viewModel = myLoadsViewModel,
            homeViewModel = homeViewModel,
            useLegacyImpl = hideSearchBox,
        )
    }
}

/**
 * Origin picker for cargo. It writes the chosen origin into the MyLoadsViewModel owned by
 * "cargo/main"; getBackStackEntry throws IllegalArgumentException if that route is not on the
 * stack. The picker's own view model uses a fixed key in this entry's store.
 */
internal fun NavGraphBuilder.composableAgreedSheetPicker(navController: NavHostController, route: String) {
    composable(route) { entry ->
        val mainEntry = remember(entry) {
            navController.getBackStackEntry("cargo/main")
        }
        val viewModel = hiltViewModel<MyLoadsViewModel>(mainEntry)
        val pickerViewModel = hiltViewModel<ProvincePickerViewModel>(key = "cargo_pick_origin_picker")
        val pickerState by d_2.t(pickerViewModel.uiState)
        // The same lambda goes to F_2.a and to the screen, so both back paths reset the query and
        // then pop.
        val onBack: () -> Unit = {
            pickerViewModel.onQueryChanged("")
            navController.popBackStack()
        }
        F_2.a(onBack = onBack)

        // Selecting or clearing a city mutates the shared view model before popping, so the screen
        // underneath reads the change from that same instance.
        ProvincePickerScreen(
            title = "مبدأ",
            pickerState = pickerState,
            searchPlaceholder = "مبدأ خود را جستجو کنید",
            calculatorInstantPicker = false,
            selectionEnabled = true,
            onBack = onBack,
            onQueryChange = pickerViewModel::onQueryChanged,
            onSelectCity = { selection ->
                viewModel.onOriginSelected(selection)
                navController.popBackStack()
            },
            onClearSelection = {
                viewModel.clearOrigin()
                navController.popBackStack()
            },
            onRetry = pickerViewModel::refreshProvinces,
        )
    }
}

/**
 * Shows a URL passed in the route as Base64 with an optional title.
 */
internal fun NavGraphBuilder.webViewGraphRoute(navController: NavHostController, route: String) {
    composable(route) { backStackEntry ->
        val encodedUrl = backStackEntry.arguments?.getString("encodedUrl") ?: ""
        // The URL travels as URL-safe Base64 without padding or line breaks.
        val decodedUrl =
            try {
                // A missing argument decodes to an empty array and gives "". Malformed input makes
                // decode throw IllegalArgumentException, which is caught and also gives "".
                String(
                    android.util.Base64.decode(
                        encodedUrl,
                        android.util.Base64.URL_SAFE or android.util.Base64.NO_WRAP or android.util.Base64.NO_PADDING,
                    ),
                    Charsets.UTF_8,
                )
            } catch (_: IllegalArgumentException) {
                ""
            }
        val titleArg = backStackEntry.arguments?.getString("title").orEmpty()
        // A missing or whitespace-only title becomes null, so the screen receives no title rather
        // than a blank one.
        val screenTitle =
            if (titleArg.isBlank()) {
                null
            } else {
                titleArg
            }
        WebViewScreen(
            url = decodedUrl,
            title = screenTitle,
            onBack = { navController.popBackStack() },
        )
    }
}

/**
 * Account screen. Its "vehicleInfoUpdated" flag lives in this entry's savedStateHandle with
 * default false, and onVehicleInfoHandled writes false back so the flag is handled once per
 * setting.
 */
internal fun NavGraphBuilder.composableAccount(navController: NavHostController, route: String) {
    composable(route) { backStackEntry ->
        val vehicleInfoUpdated by d_2.t(
            backStackEntry.savedStateHandle.getStateFlow("vehicleInfoUpdated", false),
        )
        val viewModel = hiltViewModel<AccountViewModel>()
        val uiState by d_2.t(viewModel.ui)
        val context = LocalContext.current
        // Most targets come from Routes.Account, but settings uses the literal route
        // "setting_menu", which must match the route registered for the settings menu.
        d_2.a(
            onBack = { navController.popBackStack() },
            onSettings = { navController.navigate("setting_menu") },
            onContactUs = { navController.navigate(Routes.Account.CONTACT) },
            onSupport = { navController.navigate(Routes.Account.SUPPORT) },
            onFaq = { navController.navigate(Routes.Account.FAQ) },
            onAbout = { navController.navigate(Routes.Account.ABOUT) },
            onTerms = { navController.navigate(Routes.Account.TERMS) },
            onCallSupport = { openSupportDialer(context, uiState.supportPhoneNumber) },
            onMidaRex = { navController.navigate(Routes.Account.PRICE_INQUIRY) },
            vehicleInfoUpdated = vehicleInfoUpdated,
            onVehicleInfoHandled = {
                backStackEntry.savedStateHandle["vehicleInfoUpdated"] = false
            },
            modifier = null,
        )
    }
}

/**
 * Support screen whose only navigation is popping back.
 */
internal fun NavGraphBuilder.composableSupport(navController: NavHostController, route: String) {
    composable(route) {
        SupportScreen(onBack = { navController.popBackStack() }, modifier = null)
    }
}

/**
 * List destination that opens a cargo's detail or edit screen by id.
 */
internal fun NavGraphBuilder.composableItemPicker(navController: NavHostController, route: String) {
    composable(route) {
        s0_2.f(
            onBack = { navController.popBackStack() },
            onOpenCargo = { cargoId -> navController.navigateToCargoDetail(cargoId) },
            onEditCargo = { cargoId -> navController.navigateToCargoEdit(cargoId) },
            modifier = null,
        )
    }
}

/**
 * Home screen. It reads five savedStateHandle keys with defaults 0L, 0L, false, "" and "", and
 * passes each value together with a lambda that restores the default, so every signal is consumed
 * once.
 */
internal fun NavGraphBuilder.composableHome(navController: NavHostController, route: String) {
    composable(route) { backStackEntry ->
        val agreementSuccessTokenState = d_2.t(
            backStackEntry.savedStateHandle.getStateFlow("agreementSuccessToken", 0L),
        )
        // A token different from 0L counts as a pending event, and resetting it to 0L marks the
        // event handled.
        val navigateToMyLoadsTokenState = d_2.t(
            backStackEntry.savedStateHandle.getStateFlow("navigateToMyLoadsToken", 0L),
        )
        val vehicleInfoUpdatedState = d_2.t(
            backStackEntry.savedStateHandle.getStateFlow("vehicleInfoUpdated", false),
        )
        val pendingQuickActionState = d_2.t(
            backStackEntry.savedStateHandle.getStateFlow("pendingQuickAction", ""),
        )
        val myLoadsScrollCargoIdState = d_2.t(
            backStackEntry.savedStateHandle.getStateFlow("myLoadsScrollCargoId", ""),
        )
        // LaunchedEffect(Unit) runs once each time this destination enters composition, so a
        // pending deep link is consumed after home is shown.
        LaunchedEffect(Unit) {
            navController.consumePendingDeepLink()
        }
        val homeViewModel = hiltViewModel<HomePageViewModel>()
        val supportPhoneNumber by d_2.t(homeViewModel.supportPhoneNumber)
        val context = LocalContext.current
        // The values are read on each recomposition, so HomeScreen always gets the current handle
        // contents.
        val agreementSuccessToken = agreementSuccessTokenState.value
        val navigateToMyLoadsToken = navigateToMyLoadsTokenState.value
        val vehicleInfoUpdated = vehicleInfoUpdatedState.value
        val pendingQuickAction = pendingQuickActionState.value
        val myLoadsScrollCargoId = myLoadsScrollCargoIdState.value
        // Every argument is positional, so this order must match HomeScreen's parameter list
        // exactly. Swapping two lambdas of the same type would compile but wire the wrong
        // navigation.
        HomeScreen(
            { navController.navigateToAccount() },
            { navController.navigateToNotifications() },
            { navController.navigateToMyLoads() },
            { navController.navigateToMidaRex() },
            { navController.navigateToSupport() },
            { navController.navigateToNewCargo() },
            { navController.navigateToAgreedSheet() },
            { cargoId -> navController.navigateToCargoDetail(cargoId) },
            { cargoId -> navController.navigateToCargoEdit(cargoId) },
            { cargoId ->
                backStackEntry.savedStateHandle["myLoadsScrollCargoId"] = cargoId
                // The cargo id is stored in this entry's handle before navigating, so it is still
                // there when the user comes back and is read through myLoadsScrollCargoId.
                navController.navigateToMyLoads()
            },
            { navController.navigateToKyc() },
            { navController.navigateToTerms() },
            { driverContactId -> navController.navigateToDriverProfile(driverContactId) },
            { url -> navController.navigateToWebView(url, null) },
            { cargoId -> navController.navigateToCargoForm(cargoId) },
            { navController.navigateToAbout() },
            { navController.navigateToFaq() },
            { navController.navigateToContact() },
            { navController.navigateToSettings() },
            { navController.navigateToLoader() },
            { navController.navigateToNewCargoHome() },
            { openSupportDialer(context, supportPhoneNumber) },
            agreementSuccessToken,
            { backStackEntry.savedStateHandle["agreementSuccessToken"] = 0L },
            navigateToMyLoadsToken,
            { backStackEntry.savedStateHandle["navigateToMyLoadsToken"] = 0L },
            vehicleInfoUpdated,
            { backStackEntry.savedStateHandle["vehicleInfoUpdated"] = false },
            pendingQuickAction,
            { action -> backStackEntry.savedStateHandle["pendingQuickAction"] = action },
            { backStackEntry.savedStateHandle["pendingQuickAction"] = "" },
            myLoadsScrollCargoId,
            { backStackEntry.savedStateHandle["myLoadsScrollCargoId"] = "" },
            { navController.navigateToNotificationSettings() },
            { navController.navigateToRequestedLoads() },
            { origin, destination -> navController.navigateToAgreedSheet(origin, destination) },
        )
    }
}

/**
 * Overview of loads. It uses the "home" entry's view models, and falls back to this entry when
 * home is absent, which creates new instances scoped here instead of passing null.
 */
internal fun NavGraphBuilder.composableLoadsOverview(navController: NavHostController, route: String) {
    composable(route) { backStackEntry ->
        val mainEntry = remember(backStackEntry) {
            navController.findBackStackEntry("home") ?: backStackEntry
        }
        val viewModel = hiltViewModel<MyLoadsViewModel>(mainEntry)
        val homePageViewModel = hiltViewModel<HomePageViewModel>(mainEntry)
        LoadsOverviewScreen(
            onBack = { navController.popBackStack() },
            onOpenLink = { link, title, _ -> navController.navigateToWebView(link, title) },
            viewModel = viewModel,
            homePageViewModel = homePageViewModel,
        )
    }
}

/**
 * Driver profile. A blank or missing contact id shows nothing; the entry pops itself from a
 * LaunchedEffect because navigation must not run directly during composition. A blank name or
 * image URL becomes null.
 */
internal fun NavGraphBuilder.composableDriverProfile(navController: NavHostController, route: String) {
    composable(route) { backStackEntry ->
        val driverContactId = backStackEntry.arguments?.getString("driverContactId").orEmpty()
        val driverName = backStackEntry.arguments?.getString("driverName")?.takeUnless { it.isBlank() }
        val driverImageUrl = backStackEntry.arguments?.getString("driverImageUrl")?.takeUnless { it.isBlank() }
        if (!driverContactId.isBlank()) {
            DriverProfileScreen(
                driverContactId = driverContactId,
                driverName = driverName,
                driverImageUrl = driverImageUrl,
                onBack = { navController.popBackStack() },
                onOpenAgreedSheet = { navController.navigateToAgreedSheet() },
                modifier = null,
            )
        } else {
            LaunchedEffect(Unit) {
                navController.popBackStack()
            }
        }
    }
}

/**
 * Cargo form in create or edit mode. Only the exact string "edit" selects EDIT; a missing or other
 * value means CREATE. cargoId may be null.
 */
internal fun NavGraphBuilder.composableCargoForm(navController: NavHostController, route: String) {
    composable(route) { backStackEntry ->
        val cargoId = backStackEntry.arguments?.getString("cargoId")
        val mode = if ((backStackEntry.arguments?.getString("mode") ?: "create") == "edit") {
            CreateCargoMode.EDIT
        } else {
            CreateCargoMode.CREATE
        }
        // After an edit the user returns to the previous screen, while a new cargo leads on to my
        // loads.
        CargoFormScreen(
            cargoId = cargoId,
            mode = mode,
            onSubmitted = {
                if (mode == CreateCargoMode.EDIT) {
                    navController.popBackStack()
                } else {
                    navController.navigateToMyLoads()
                }
            },
            onBack = { navController.popBackStack() },
        )
    }
}

/**
 * FAQ destination with a back action only.
 */
internal fun NavGraphBuilder.composableFaq(navController: NavHostController, route: String) {
    composable(route) {
        r0_2.j(
            onBack = { navController.popBackStack() },
            modifier = null,
        )
    }
}

/**
 * Information destination with a back action only.
 */
internal fun NavGraphBuilder.composableInfoScreen(navController: NavHostController, route: String) {
    composable(route) {
        s0_2.c(
            onBack = { navController.popBackStack() },
            modifier = null,
        )
    }
}

/**
 * Help destination with a back action only.
 */
internal fun NavGraphBuilder.composableHelpScreen(navController: NavHostController, route: String) {
    composable(route) {
        f_2.c(
            onBack = { navController.popBackStack() },
            modifier = null,
        )
    }
}

/**
 * Cargo detail. The raw id is URI-decoded, and a blank result becomes null.
 */
internal fun NavGraphBuilder.composableCargoDetail(navController: NavHostController, route: String) {
    composable(route) { backStackEntry ->
        val rawCargoId = backStackEntry.arguments?.getString("cargoId").orEmpty()
        val cargoId = Uri.decode(rawCargoId).takeUnless { it.isBlank() }
        // Back passes the AnimatedContentScope receiver of the composable lambda to
        // popBackStackAnimated. Edit navigates only when an id exists.
        CargoDetailRouteHost(
            cargoId = cargoId,
            onBack = { navController.popBackStackAnimated(this) },
            onOpenEdit = { cargoId?.let { navController.navigateToCargoEdit(it) } },
            modifier = null,
        )
    }
}

/**
 * Actions for one cargo. When the id is missing or blank, the entry pops itself from a
 * LaunchedEffect.
 */
internal fun NavGraphBuilder.composableCargoActions(navController: NavHostController, route: String) {
    composable(route) { backStackEntry ->
        val cargoId = backStackEntry.arguments?.getString("cargoId").orEmpty().takeUnless { it.isBlank() }
        val context = LocalContext.current
        if (cargoId != null) {
            // onDone shows the returned message as a short Toast, using the context captured
            // during composition, and then pops.
            f0_2.e(
                cargoId = cargoId,
                onBack = { navController.popBackStack() },
                onDone = { message ->
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                    navController.popBackStack()
                },
                modifier = null,
            )
        } else {
            LaunchedEffect(Unit) {
                navController.popBackStack()
            }
        }
    }
}

/**
 * Manage screen for one cargo, with the same blank-id handling as the actions destination. Links
 * go to the web view with their title.
 */
internal fun NavGraphBuilder.composableCargoManage(navController: NavHostController, route: String) {
    composable(route) { backStackEntry ->
        val cargoId = backStackEntry.arguments?.getString("cargoId").orEmpty().takeUnless { it.isBlank() }
        if (cargoId != null) {
            CargoManageScreen(
                cargoId = cargoId,
                onBack = { navController.popBackStack() },
                onOpenCargo = { id -> navController.navigateToCargoDetail(id) },
                onEditCargo = { id -> navController.navigateToCargoEdit(id) },
                onOpenLink = { link, title, _ -> navController.navigateToWebView(link, title) },
                modifier = null,
            )
        } else {
            LaunchedEffect(Unit) {
                navController.popBackStack()
            }
        }
    }
}

/**
 * Cargo edit. Unlike the detail destination, the id is used as received with no URI decoding;
 * blank becomes null.
 */
internal fun NavGraphBuilder.composableCargoEdit(navController: NavHostController, route: String) {
    composable(route) { backStackEntry ->
        val rawCargoId = backStackEntry.arguments?.getString("cargoId").orEmpty()
        val cargoId = rawCargoId.takeUnless { it.isBlank() }
        // Saving pushes the detail screen for the returned id. Deleting ignores both callback
        // values and goes to my loads.
        CargoEditRouteHost(
            cargoId = cargoId,
            onSaved = { id -> navController.navigateToCargoDetail(id) },
            onBack = { navController.popBackStack() },
            onDeleted = { _, _ -> navController.navigateToMyLoads() },
            modifier = null,
        )
    }
}

/**
 * Terms destination, which can go back or open the account screen.
 */
internal fun NavGraphBuilder.composableTerms(navController: NavHostController, route: String) {
    composable(route) {
        f0_2.k(
            onBack = { navController.popBackStack() },
            onOpenAccount = { navController.navigateToAccount() },
        )
    }
}

/**
 * First step of the KYC flow. This step, the documents step and the review step all take
 * KycFlowViewModel from the "account/kyc" entry, so data entered here survives moving between
 * them. getBackStackEntry throws if that route is not on the stack.
 */
internal fun NavGraphBuilder.composableKycFlow(navController: NavHostController, route: String) {
    composable(route) { backStackEntry ->
        val kycEntry = remember(backStackEntry) {
            navController.getBackStackEntry("account/kyc")
        }
        val model = androidx.hilt.navigation.compose.hiltViewModel<KycFlowViewModel>(
            viewModelStoreOwner = kycEntry
        )
        KycFlowScreen(
            onBack = { navController.popBackStack() },
            onOpenDocuments = { navController.navigateToKycDocuments() },
            kycViewModel = model,
        )
    }
}

/**
 * Documents step of KYC, sharing the flow's view model and leading on to review.
 */
internal fun NavGraphBuilder.composableKycDocuments(navController: NavHostController, route: String) {
    composable(route) { backStackEntry ->
        val kycEntry = remember(backStackEntry) {
            navController.getBackStackEntry("account/kyc")
        }
        val model = androidx.hilt.navigation.compose.hiltViewModel<KycFlowViewModel>(
            viewModelStoreOwner = kycEntry
        )
        f_2.k(
            onBack = { navController.popBackStack() },
            onOpenReview = { navController.navigateToKycReview() },
            kycViewModel = model,
        )
    }
}

/**
 * Review step of KYC, sharing the flow's view model; it can open the agreed sheet.
 */
internal fun NavGraphBuilder.composableKycReview(navController: NavHostController, route: String) {
    composable(route) { backStackEntry ->
        val kycEntry = remember(backStackEntry) {
            navController.getBackStackEntry("account/kyc")
        }
        val model = androidx.hilt.navigation.compose.hiltViewModel<KycFlowViewModel>(
            viewModelStoreOwner = kycEntry
        )
        d_2.h(
            onBack = { navController.popBackStack() },
            onOpenAgreedSheet = { navController.navigateToAgreedSheet() },
            kycViewModel = model,
        )
    }
}

/**
 * The MidaRex screen gets its two use cases from a view model scoped to this entry.
 */
internal fun NavGraphBuilder.composableMidaRex(navController: NavHostController, route: String) {
    composable(route) {
        val model = androidx.hilt.navigation.compose.hiltViewModel<MidaRexDepsViewModel>()
        MidaRexScreen(
            onClose = { navController.popBackStack() },
            modifier = null,
            getCitiesUseCase = model.getCitiesUseCase,
            getRoadCommoditiesUseCase = model.getRoadCommoditiesUseCase,
        )
    }
}

/**
 * About screen; the third link-callback parameter is dropped just as in the overview and manage
 * destinations.
 */
internal fun NavGraphBuilder.composableAbout(navController: NavHostController, route: String) {
    composable(route) {
        AboutScreen(
            onBack = { navController.popBackStack() },
            onOpenLink = { link, title, _ -> navController.navigateToWebView(link, title) },
            modifier = null,
        )
    }
}

/**
 * Loader screen with back navigation only.
 */
internal fun NavGraphBuilder.composableLoaderFromAccount(navController: NavHostController, route: String) {
    composable(route) {
        LoaderScreen(
            onBack = { navController.popBackStack() },
            modifier = null,
        )
    }
}

/**
 * Settings menu. Going to login opens splash in the logged-out onboarding mode.
 */
internal fun NavGraphBuilder.composableSettingsMenuFromAccount(navController: NavHostController, route: String) {
    composable(route) {
        SettingsMenuScreen(
            onBack = { navController.popBackStack() },
            onNavigateToLogin = {
                navController.navigate(Routes.splash(onboardingLoggedOut = true)) {
                    // Removing everything up to and including the main graph means back from
                    // splash cannot return to any screen of the logged-in session.
                    popUpTo(Routes.MAIN_GRAPH) { inclusive = true }
                    // launchSingleTop prevents a second splash entry if splash is already on top.
                    launchSingleTop = true
                }
            },
            onMidaRex = { navController.navigate(Routes.Account.PRICE_INQUIRY) },
            modifier = null,
        )
    }
}

/**
 * Contact screen, whose destination strings are passed straight to navigate and must therefore be
 * registered routes.
 */
internal fun NavGraphBuilder.composableContactFromAccount(navController: NavHostController, route: String) {
    composable(route) {
        ContactScreen(
            onNavigate = { destination -> navController.navigate(destination) },
            modifier = null,
        )
    }
}

/**
 * Notifications. Mark-all-read is passed as null, and settings uses the literal route
 * "notification_settings".
 */
internal fun NavGraphBuilder.composableNotifications(navController: NavHostController, route: String) {
    composable(route) {
        d_2.g(
            onBack = { navController.popBackStack() },
            onOpenMessages = { navController.navigateToMessages() },
            onMarkAllRead = null,
            onOpenNotificationSettings = { navController.navigate("notification_settings") },
        )
    }
}

/**
 * Notification settings with back navigation only.
 */
internal fun NavGraphBuilder.composableNotificationSettings(navController: NavHostController, route: String) {
    composable(route) {
        f_2.j(
            onBack = { navController.popBackStack() },
        )
    }
}

/**
 * Requested-loads list, whose back and create actions depend on the "fromAccount" argument, which
 * defaults to false.
 */
internal fun NavGraphBuilder.composableRequestedLoads(navController: NavHostController, route: String) {
    composable(route) { backStackEntry ->
        val fromAccount = backStackEntry.arguments?.getBoolean("fromAccount") ?: false
        MyLoadsRouteHost(
            onBack = {
                if (fromAccount) navController.popBackStack(Routes.ACCOUNT_ROUTE, inclusive = false)
                else navController.navigateToNewCargoHome()
            },
            onOpenCreateLoad = {
                if (fromAccount) {
                    // runCatching only catches a thrown exception. If popBackStack returns false
                    // because "home" is not on the stack, check throws and the fallback runs.
                    runCatching { check(navController.popBackStack(Routes.HOME_ROUTE, inclusive = false)) }
                        .onFailure { navController.navigateToNewCargoHome() }
                } else {
                    // When the screen was not opened from account, both actions navigate forward
                    // to the new-cargo home instead of popping.
                    navController.navigateToNewCargoHome()
                }
            },
            fromAccount = fromAccount,
        )
    }
}
