package com.bt.barex.feature.profile.update

import android.content.Context
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.account.AppUpdateContent
import app.account.MarketTarget
import com.bt.barex.feature.list.account.AppUpdateViewModel
import theme.AppColors
import theme.LocalThemeState
import theme.ThemeMode

/**
 * The "account/update" destination, as f_2.c (UpdateScreen) builds it: loads the release info once,
 * offers Cafe Bazaar as the store (its app link when installed, else its web page) and draws
 * AppUpdateContent right to left.
 */
@Composable
internal fun UpdateComposable(controller: NavController, viewModel: AppUpdateViewModel = hiltViewModel()) {
    val dark = when (LocalThemeState.current.mode.value) {
        ThemeMode.DARK -> true
        ThemeMode.LIGHT -> false
        ThemeMode.SYSTEM -> isSystemInDarkTheme()
    }
    fun pick(d: Long, l: Long) = if (dark) d else l
    val context = LocalContext.current
    LaunchedEffect(Unit) { viewModel.load(context) }
    val showDialog: MutableState<Any?> = remember { mutableStateOf(false) }
    val stores = remember { listOf(bazaar(context)) }
    val content = AppUpdateContent(
        pick(AppColors.darkBackground, AppColors.lightBackground), stores, pick(AppColors.darkContent, AppColors.lightContent),
        pick(AppColors.darkTextSecondary, AppColors.lightTextSecondary), pick(AppColors.darkAccent, AppColors.lightAccent), context,
        { controller.popBackStack() }, pick(AppColors.darkBorder, AppColors.lightBorder), viewModel.ui,
        pick(AppColors.darkOutline, AppColors.lightOutline), viewModel, showDialog,
    )
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        content.invoke(currentComposer, 0)
    }
}

/** The store entry; ".dev" and ".stg" build suffixes are dropped so every variant links to the same listing. */
private fun bazaar(context: Context): MarketTarget {
    val pm = context.packageManager
    val label = runCatching { pm.getApplicationLabel(pm.getApplicationInfo("com.farsitel.bazaar", 0)).toString() }.getOrNull()
        ?: "\u06a9\u0627\u0641\u0647\u200c\u0628\u0627\u0632\u0627\u0631"
    val id = context.packageName.removeSuffix(".dev").removeSuffix(".stg")
    val installed = runCatching { pm.getPackageInfo("com.farsitel.bazaar", 0) }.isSuccess
    return MarketTarget(label = label, uri = "bazaar://details?id=$id", webFallback = "https://cafebazaar.ir/app/$id?l=fa", storeName = label, installed = installed)
}
