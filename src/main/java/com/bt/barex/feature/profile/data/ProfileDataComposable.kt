package com.bt.barex.feature.profile.data

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.fleet.ListNavigationAction
import app.account.ProfileDataColors
import app.account.reloadAccount
import app.ui.profile.ProfileDetailsContent
import com.bt.barex.feature.list.account.AccountViewModel
import com.google.crypto.tink.shaded.protobuf.d_2
import theme.AppColors
import theme.LocalThemeState
import theme.ThemeMode

/**
 * The "account/profile_data" destination: the first commit's profile details body
 * (ProfileDetailsContent, kind 2 of ProfileScreenContent) over the account view model's ui state,
 * in the theme's colours, right to left; back pops. Loads once a frame has passed, like the account
 * screen.
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun ProfileDataComposable(controller: NavController, viewModel: AccountViewModel = hiltViewModel()) {
    val ui = viewModel.ui.collectAsState()
    LaunchedEffect(viewModel) { reloadAccount(viewModel) }
    val dark = when (LocalThemeState.current.mode.value) {
        ThemeMode.DARK -> true
        ThemeMode.LIGHT -> false
        ThemeMode.SYSTEM -> isSystemInDarkTheme()
    }
    val colors = remember(dark) {
        if (dark) ProfileDataColors(AppColors.darkScreenBackground, AppColors.darkScreenContent, AppColors.darkSecondaryText, AppColors.darkScreenDivider)
        else ProfileDataColors(AppColors.lightScreenBackground, AppColors.lightScreenContent, AppColors.lightSecondaryText, AppColors.lightScreenDivider)
    }
    // The first commit's click handler (ListNavigationAction's pops, 15 to 22 and 24).
    @Suppress("UNCHECKED_CAST")
    val onBack = remember(controller) { ListNavigationAction(controller, 15) as () -> Unit }
    val brush = d_2.o0()
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        ProfileDetailsContent(colors, onBack, brush, ui as State<Any?>).invoke(currentComposer, 0)
    }
}
