package account

import android.content.Context
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.account.AccountColors
import app.account.AccountContent
import app.account.AccountUiState
import app.account.logoutAndNotify
import app.account.reloadAccount
import app.snackbar.rememberSnackbarController
import com.bt.barex.feature.list.account.AccountViewModel
import com.google.crypto.tink.shaded.protobuf.d_2
import theme.AppColors
import theme.LocalThemeState
import theme.ThemeMode

/**
 * The "account" destination: the account view model's state drawn by AccountContent, right to left.
 * Loads once a frame has passed; a failed logout's message shows in the snackbar; a logout event
 * leaves for the splash (which then re-registers the device) with the back stack cleared.
 */
@Composable
internal fun AccountComposable(controller: NavController, viewModel: AccountViewModel = hiltViewModel()) {
    val context = LocalContext.current
    val versionText = remember { appVersion(context) }
    val accountState: MutableState<Any?> = remember(viewModel) { mutableStateOf(viewModel.ui.value) }
    val showDialog: MutableState<Any?> = rememberSaveable { mutableStateOf(false) }
    val snackbar = rememberSnackbarController()
    val brush = d_2.o0()
    LaunchedEffect(viewModel) { viewModel.ui.collect { accountState.value = it } }
    LaunchedEffect(viewModel) { reloadAccount(viewModel) }
    // A failed remote logout shows its message once, then the view model forgets it.
    val logoutError = (accountState.value as AccountUiState).logoutError
    LaunchedEffect(logoutError) { logoutAndNotify(snackbar, viewModel, accountState) }
    LaunchedEffect(viewModel) {
        viewModel.events.collect {
            showDialog.value = false
            // As ListFeatureEntry's onLoggedOut: the next splash forces a device reset.
            androidx.fragment.app.F_2.e = true
            controller.navigate("splash") { popUpTo(0) { inclusive = true } }
        }
    }
    val dark = when (LocalThemeState.current.mode.value) {
        ThemeMode.DARK -> true
        ThemeMode.LIGHT -> false
        ThemeMode.SYSTEM -> isSystemInDarkTheme()
    }
    val palette = remember(dark) { palette(dark) }
    val content = AccountContent(
        palette, accountState, showDialog, viewModel, { controller.popBackStack() }, dark, brush,
        { controller.navigate("account/profile_data") }, { controller.navigate("account/kyc_intro") }, versionText,
        { controller.navigate("account/settings") }, context, { controller.navigate("account/update") }, snackbar,
    )
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        content.invoke(currentComposer, 0)
    }
}

/** The installed version name, or "-" when the package lookup fails or has none. */
private fun appVersion(context: Context): String =
    runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull() ?: "-"

/** The account palette in ArrayDecoders.AccountScreen's order; the last colour is the primary at 7% alpha. */
private fun palette(dark: Boolean): AccountColors {
    fun pick(d: Long, l: Long) = if (dark) d else l
    val primary = pick(AppColors.darkPrimary, AppColors.lightPrimary)
    return AccountColors(
        pick(AppColors.darkBackground, AppColors.lightBackground), pick(AppColors.darkSurface, AppColors.lightSurface),
        pick(AppColors.darkOnSurface, AppColors.lightOnSurface), pick(AppColors.darkSecondaryText, AppColors.lightSecondaryText),
        primary, pick(AppColors.darkError, AppColors.lightError), pick(AppColors.darkDivider, AppColors.lightDivider),
        pick(AppColors.darkOutline, AppColors.lightOutline), pick(AppColors.darkOutlineVariant, AppColors.lightOutlineVariant),
        pick(AppColors.darkMuted, AppColors.lightMuted), pick(AppColors.darkMuted, AppColors.lightOutline),
        Color(primary.toULong()).copy(alpha = 0.07f).value.toLong(),
    )
}
