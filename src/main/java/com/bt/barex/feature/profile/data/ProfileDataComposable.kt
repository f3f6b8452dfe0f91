package com.bt.barex.feature.profile.data

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.account.AccountUiState
import app.account.ProfileDataColors
import app.account.reloadAccount
import com.bt.barex.feature.list.account.AccountViewModel
import theme.AppColors
import theme.LocalThemeState
import theme.ThemeMode

private const val PLACEHOLDER = "\u2014"

/**
 * The "account/profile_data" destination: the account view model's profile as labelled rows (the
 * rows of ProfileScreenContent's details body, plus truck and plate), right to left; back pops.
 * Loads once a frame has passed, like the account screen.
 */
@Composable
internal fun ProfileDataComposable(controller: NavController, viewModel: AccountViewModel = hiltViewModel()) {
    val ui by viewModel.ui.collectAsState()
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
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        ProfileDataBody(ui, colors) { controller.popBackStack() }
    }
}

@Composable
private fun ProfileDataBody(ui: AccountUiState, colors: ProfileDataColors, onBack: () -> Unit) {
    val content = Color(colors.onSurface.toULong())
    Column(Modifier.fillMaxSize().background(Color(colors.surface.toULong()))) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "\u0628\u0627\u0632\u06af\u0634\u062a", tint = content)
            }
            Text("\u0645\u0634\u062e\u0635\u0627\u062a \u06a9\u0627\u0631\u0628\u0631\u06cc", color = content, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        }
        Divider(colors)
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
            // The full name splits at its first space into name and family name, as the details body does.
            val parts = ui.fullName?.trim()?.split(" ").orEmpty()
            val truck = listOfNotNull(ui.truckTypeName, ui.bodyTypeName).joinToString(" ")
            val plate = listOfNotNull(ui.plateSeries, ui.plateLetter, ui.plateThreeDigits, ui.plateRegionCode).joinToString(" ")
            ProfileRow("profile_first_name", "\u0646\u0627\u0645", parts.firstOrNull(), ui.isLoading, colors)
            ProfileRow("profile_last_name", "\u0646\u0627\u0645 \u062e\u0627\u0646\u0648\u0627\u062f\u06af\u06cc", parts.drop(1).joinToString(" "), ui.isLoading, colors)
            ProfileRow("profile_national_id", "\u06a9\u062f\u0645\u0644\u06cc", ui.nationalId, ui.isLoading, colors)
            ProfileRow("profile_phone", "\u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644", ui.phone, ui.isLoading, colors)
            ProfileRow("profile_smart_number", "\u0634\u0645\u0627\u0631\u0647 \u0647\u0648\u0634\u0645\u0646\u062f \u0631\u0627\u0646\u0646\u062f\u0647", ui.smartCardNumber, ui.isLoading, colors)
            ProfileRow("profile_truck", "\u0646\u0648\u0639 \u06a9\u0627\u0645\u06cc\u0648\u0646", truck, ui.isLoading, colors)
            ProfileRow("profile_plate", "\u067e\u0644\u0627\u06a9", plate, ui.isLoading, colors)
        }
    }
}

/** A label and its value (the placeholder while loading or when blank), then a full-width divider. */
@Composable
private fun ProfileRow(tag: String, label: String, value: String?, isLoading: Boolean, colors: ProfileDataColors) {
    Row(Modifier.fillMaxWidth().padding(vertical = 14.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(label, color = Color(colors.onSurfaceVariant.toULong()), fontSize = 14.sp, modifier = Modifier.weight(1f))
        Text(
            if (isLoading || value.isNullOrBlank()) PLACEHOLDER else value,
            color = Color(colors.onSurface.toULong()), fontSize = 15.sp, fontWeight = FontWeight.Medium,
            modifier = Modifier.testTag(tag),
        )
    }
    Divider(colors)
}

@Composable
private fun Divider(colors: ProfileDataColors) {
    Row(Modifier.fillMaxWidth().height(1.dp).background(Color(colors.divider.toULong()))) {}
}
