/*
 * Composes the id card step's screen. It picks its colours from the theme mode and keeps the
 * step's image and camera state across recomposition. It creates the gallery, camera and
 * permission launchers and passes them, with that state, to KycFlowContent under a right-to-left
 * layout. The permission result is handled with the camera launcher and the pending uri at hand.
 * The camera result is handled with that same pending uri and the step's image state.
 */
package com.bt.barex.app

import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import app.imagepicker.compose.BooleanUriHandler
import app.imagepicker.compose.CameraCaptureHandler
import app.imagepicker.compose.IdCardUriSupplier
import app.imagepicker.compose.KycFlowContent
import app.imagepicker.compose.UriResultHandler
import com.bt.barex.feature.list.account.kyc.KycFlowViewModel
import theme.AppColors
import theme.LocalThemeState
import theme.ThemeMode
import androidx.compose.foundation.isSystemInDarkTheme

/**
 * The id card step (KycScreens.KycFlowScreen, which app/imagepicker/compose/KycScreenFunction's kind 0 restarts and no
 * file declares): written from its callers and its twin, the selfie step (KycSteps.k): the same state (the step's image,
 * the pending camera uri, the sheet's and the permission's flags), the same launchers with the id card's handlers
 * (modes 0), and the first commit's scaffold body KycFlowContent in its mode 0, right to left.
 */
object KycScreens {
    @Suppress("UNCHECKED_CAST")
    @Composable
    @JvmStatic
    fun KycFlowScreen(onBack: () -> Unit, onNext: () -> Unit, vm: KycFlowViewModel) {
        // SYSTEM follows the device setting through isSystemInDarkTheme, so the screen recolours
        // when it changes; all five colours below switch on this one flag.
        val isDark = when (LocalThemeState.current.mode.value) {
            ThemeMode.DARK -> true
            ThemeMode.LIGHT -> false
            ThemeMode.SYSTEM -> isSystemInDarkTheme()
        }
        val surface = if (isDark) AppColors.darkSurface else AppColors.lightSurface
        val background = if (isDark) AppColors.darkBackground else AppColors.lightBackground
        val contentColor = if (isDark) AppColors.darkContent else AppColors.lightContent
        val muted = if (isDark) AppColors.darkMuted else AppColors.lightMuted
        val accent = if (isDark) AppColors.darkAccent else AppColors.lightAccent
        val context: Context = LocalContext.current
        // Keyed on vm, so a different view model rebuilds the image state from IdCardUriSupplier.
        // Being saveable, it outlives configuration changes, since a Uri is Parcelable.
        val stepState = rememberSaveable(vm) { IdCardUriSupplier(vm, 0).invoke() as MutableState<Uri?> }
        val gallery = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { UriResultHandler(vm, stepState, 0).invoke(it) }
        // TakePicture reports only a Boolean, so the uri it writes to must be kept here. It is
        // saveable so it survives the activity being recreated while the camera app is open.
        val pending = rememberSaveable { mutableStateOf<Uri?>(null) }
        val camera = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { BooleanUriHandler(pending, vm, stepState, 0).invoke(it) }
        // Uses remember, not rememberSaveable, so this flag and the sheet's flag reset after a
        // configuration change.
        val asked = remember { mutableStateOf(false) }
        // Declared after camera because its callback captures the camera launcher.
        val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {
            CameraCaptureHandler(context, camera, asked, pending, 0).invoke(it)
        }
        val sheetVisible = remember { mutableStateOf(false) }
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
            // The unchecked casts widen the two Uri states to MutableState<Any?> to match
            // KycFlowContent's parameters.
            KycFlowContent(
                surface, background, contentColor, onBack, accent, onNext, stepState as MutableState<Any?>, sheetVisible, AppColors.brand,
                muted, context, camera, permission, gallery, pending as MutableState<Any?>, asked, 0,
            ).invoke(currentComposer, 0)
        }
    }
}
