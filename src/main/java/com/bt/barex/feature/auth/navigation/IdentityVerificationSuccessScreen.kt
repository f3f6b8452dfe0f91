/*
 * Renders the identity-verified confirmation on a themed surface. A dark flag is resolved from the
 * theme mode in LocalThemeState, and it picks the three AppColors values used for the background,
 * the text and the button. The button's click navigates forward and pops the identity route.
 */
package com.bt.barex.feature.auth.navigation

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.background
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.verification.ui.ActionButtonContent
import com.bt.barex.feature.auth.presentation.ui.identityverification.IdentityVerificationViewModel
import theme.AppColors
import theme.LocalThemeState
import theme.ThemeMode

/**
 * Shown once the national id is accepted: says the identity is verified, and its button goes on
 * to the vehicle information step of sign-up ("auth/vehicle_info?fromAccount=false"); identity
 * and this screen leave the back stack.
 */
@Composable
fun IdentityVerificationSuccessScreen(navController: NavController, viewModel: IdentityVerificationViewModel) {
    // SYSTEM defers to the device setting, so the flag follows the system theme, while DARK and
    // LIGHT ignore it; all three colours below depend on this flag.
    val dark = when (LocalThemeState.current.mode.value) {
        ThemeMode.DARK -> true
        ThemeMode.LIGHT -> false
        ThemeMode.SYSTEM -> isSystemInDarkTheme()
    }
    // Each AppColors value is passed through toULong to Color's ULong constructor, which takes
    // Compose's packed colour value, not a plain ARGB int.
    val surface = Color((if (dark) AppColors.darkSurface else AppColors.lightSurface).toULong())
    val onSurface = Color((if (dark) AppColors.darkOnSurface else AppColors.lightOnSurface).toULong())
    val primary = Color((if (dark) AppColors.darkPrimary else AppColors.lightPrimary).toULong())
    Column(
        Modifier.fillMaxSize().background(surface).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // "Your identity was verified."
        Text(
            "\u0647\u0648\u06cc\u062a \u0634\u0645\u0627 \u062a\u0623\u06cc\u06cc\u062f \u0634\u062f",
            color = onSurface, fontSize = 18.sp, fontWeight = FontWeight.Bold,
        )
        Button(
            onClick = {
                navController.navigate("auth/vehicle_info?fromAccount=false") {
                    // With inclusive set, popUpTo removes the identity verification entry and
                    // every entry above it, this screen included, so going back from vehicle info
                    // does not return here.
                    popUpTo("auth/identity_verification") { inclusive = true }
                }
            },
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = primary, contentColor = Color.White),
        ) {
            // The label comes from ActionButtonContent.CONTINUE_BUTTON, invoked with the button's
            // RowScope, the current composer and a changed-flags value of 0.
            ActionButtonContent.CONTINUE_BUTTON.invoke(this, currentComposer, 0)
        }
    }
}
