package com.bt.barex.feature.auth.navigation

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.fleet.DeviceFlowNavigationAction
import app.snackbar.rememberSnackbarController
import app.ui4.unchecked
import app.verification.ui.ActionButtonContent
import app.verification.ui.DataSyncCoroutine
import app.verification.ui.TitleSyncCoroutine
import app.verification.ui.VerificationFormContent
import com.bt.barex.feature.auth.presentation.ui.identityverification.IdentityVerificationViewModel
import theme.AppColors
import theme.LocalThemeState
import theme.ThemeMode

private fun color(packed: Long) = Color(packed.toULong())

/**
 * The national id screen (the Kotlin form of ArrayDecoders.IdentityVerificationScreen): the form
 * (VerificationFormContent) in a scaffold, an error sheet while the state holds an error, and on
 * the backend's answer its message is shown and the success screen opens. The sheet's button goes
 * back to log in with another number.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun IdentityVarificationScreen(navController: NavController, viewModel: IdentityVerificationViewModel) {
    // The first commit's click handlers: on to the success screen, or back to log in with another number.
    @Suppress("UNCHECKED_CAST")
    val onSuccess = DeviceFlowNavigationAction(navController, 22) as () -> Unit
    @Suppress("UNCHECKED_CAST")
    val onChangeNumber = DeviceFlowNavigationAction(navController, 23) as () -> Unit
    val uiState = viewModel.uiState
    val dark = when (LocalThemeState.current.mode.value) {
        ThemeMode.DARK -> true
        ThemeMode.LIGHT -> false
        ThemeMode.SYSTEM -> isSystemInDarkTheme()
    }
    val screenBackground = if (dark) AppColors.darkScreenBackground else AppColors.lightScreenBackground
    val surface = if (dark) AppColors.darkSurface else AppColors.lightSurface
    val onSurface = if (dark) AppColors.darkOnSurface else AppColors.lightOnSurface
    val primary = if (dark) AppColors.darkPrimary else AppColors.lightPrimary
    val primaryVariant = if (dark) AppColors.darkPrimaryVariant else AppColors.lightPrimaryVariant
    val outline = if (dark) AppColors.darkOutline else AppColors.lightOutline
    val outlineVariant = if (dark) AppColors.darkOutlineVariant else AppColors.lightOutlineVariant
    val muted = if (dark) AppColors.darkMuted else AppColors.lightSecondaryText
    val fieldBorder = if (dark) AppColors.darkOutlineVariant else AppColors.lightOutlineVariant
    val messageHost = rememberSnackbarController()
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    val error = uiState.errorMessage
    if (error != null) {
        ModalBottomSheet(
            onDismissRequest = { viewModel.clearError() },
            sheetState = sheetState,
            containerColor = color(surface),
        ) {
            Column(
                Modifier.fillMaxWidth().padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                Text(error, color = color(onSurface), fontSize = 14.sp)
                Button(
                    onClick = onChangeNumber,
                    modifier = Modifier.fillMaxWidth(),
                    colors = ButtonDefaults.buttonColors(color(AppColors.accent), color(primaryVariant)),
                ) {
                    ActionButtonContent.RETRY_BUTTON.invoke(this, currentComposer, 0)
                }
            }
        }
    }

    // Each new answer from the backend is shown once, then the success screen opens.
    LaunchedEffect(uiState.infoMessage) { DataSyncCoroutine(uiState, messageHost, onSuccess).invoke(this) }
    val code = uiState.nationalId
    // The code counts as complete only at exactly 10 characters.
    val complete = code.length == 10
    val focusManager = LocalFocusManager.current
    val keyboard = LocalSoftwareKeyboardController.current
    // Created once with the cursor at the end; the sync effect keeps it matching the state.
    val fieldState = remember { mutableStateOf(TextFieldValue(code, TextRange(code.length, code.length))) }
    LaunchedEffect(code) { TitleSyncCoroutine(uiState, fieldState).invoke(this) }
    Scaffold(containerColor = color(surface), contentColor = color(onSurface)) { padding ->
        VerificationFormContent(
            surface, messageHost, dark, complete, uiState, primary, fieldBorder, primaryVariant, focusManager,
            keyboard!!, viewModel, screenBackground, muted, outline, outlineVariant, fieldState,
        ).invoke(padding, currentComposer, 0)
    }
}
