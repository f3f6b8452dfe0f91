/*
 * Builds the national id verification screen. It takes the view model from the composition's
 * ViewModelStoreOwner through a Hilt factory, unless an earlier pass already resolved it, and
 * picks light or dark colors from the theme settings. While the state holds an error it shows a
 * modal error sheet, it runs a success effect for each new event, it keeps a remembered text field
 * in step with the code, and it lays the form out in a scaffold. Each remembered action and effect
 * block is rebuilt only when its inputs change. After the restart group ends, a restarter that
 * holds the resolved view model is registered.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.google.crypto.tink.shaded.protobuf

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.fragment.app.ViewModelComposables
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import app.cargo.ui.ScreenContentLambda
import app.theme.ThemeSettings
import com.bt.barex.app.HiltViewModelFactories
import com.bt.barex.feature.auth.presentation.ui.identityverification.IdentityVerificationViewModel
import lambdas.ComposableLambdas
import runtime.Effects
import runtime.block
import runtime.end
import screens.ScreenRestarter
import shared.SharedHelpers
import theme.AppColors
import theme.ThemeLocals
import theme.ThemeMode
import verification.BottomSheets
import verification.CompositionLocals
import verification.ErrorSheetContent
import verification.IndexedAction
import verification.Scaffolds
import verification.SuccessEffect
import verification.SyncFieldEffect
import verification.TextFieldValue
import verification.TextRanges
import verification.VerificationContent
import verification.VerificationParts
import verification.VerificationUiState
import verification.code
import verification.error
import verification.event
import viewmodelcompose.LocalViewModelStoreOwner

/** The national id screen (auth/identity_verification), moved whole out of the R8-merged ArrayDecoders: the error sheet, the success effect, the field's sync and the form in a scaffold. */
internal object IdentityVerificationScreens {
  /** Identity verification screen with an error sheet and the code entry content. */
  @JvmStatic
  fun IdentityVerificationScreen(
    onBack: () -> Unit,
    onSuccess: () -> Unit,
    model: IdentityVerificationViewModel?,
    onChangeNumber: () -> Unit,
    composer: ComposerImpl,
    changed: Int,
  ) {
    composer.startRestartGroup(-614718819)
    // Each argument has a bit group in changed. onSuccess uses 0x70, where 32 means changed and 16
    // means the same. onBack's group is never compared here, so it keeps whatever the caller
    // passed.
    var dirty =
      if ((changed and 0x30) == 0) (if (composer.changedInstance(onSuccess)) 32 else 16) or changed else changed
    // model's group 0x380 gets 0x80 without any comparison, so the skip test below can still match
    // while model is left to its default.
    if ((changed and 0x180) == 0) {
      dirty = dirty or 0x80
    }
    // onChangeNumber uses group 0xc00, where 2048 means changed and 1024 means the same.
    val dirty2 =
      if ((changed and 0xc00) == 0) dirty or (if (composer.changedInstance(onChangeNumber)) 2048 else 1024) else dirty
    val viewModel: IdentityVerificationViewModel?
    if ((dirty2 and 0x491) == 1168 && composer.skipping) {
      composer.skipToGroupEnd()
      viewModel = model
    } else {
      composer.startDefaults()
      val vm: IdentityVerificationViewModel
      val dirty3: Int
      // When model's default was resolved in an earlier pass, the same instance is reused instead
      // of asking the owner again.
      if ((changed and 1) != 0 && !composer.defaultsInvalid) {
        composer.skipToGroupEnd()
        vm = model!!
        // model's group is cleared here as well, so later checks treat it as a resolved default.
        dirty3 = dirty2 and 0x380.inv()
      } else {
        composer.startReplaceableGroup(1890788296)
        val owner = LocalViewModelStoreOwner.current(composer)
          ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val factory = HiltViewModelFactories.createFactory(owner, composer)
        composer.startReplaceableGroup(1729797275)
        // The creation extras come from the owner's defaults when it offers them, and are empty
        // otherwise.
        val extras =
          if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
        val created = ViewModelComposables.viewModel(
          IdentityVerificationViewModel::class.java, owner, null, factory, extras, composer,
        )
        composer.end(false)
        composer.end(false)
        vm = created as IdentityVerificationViewModel
        dirty3 = dirty2 and 0x380.inv()
      }
      composer.endDefaults()
      // uiState is read once per composition. The effects and actions below are rebuilt whenever
      // it differs from the last pass.
      val uiState: VerificationUiState = vm.uiState
      val mode = (composer.consume(ThemeLocals.LocalThemeSettings) as ThemeSettings).mode.value as ThemeMode
      composer.startReplaceGroup(741300526)
      val dark = when (mode) {
        ThemeMode.DARK -> true
        ThemeMode.LIGHT -> false
        ThemeMode.SYSTEM -> ComposeUiUtil.isSystemInDarkTheme(composer)
      }
      composer.end(false)
      // These colors are picked again on every pass and not remembered. muted falls back to the
      // light secondary text color, and the field border reuses the outline variant pair.
      val baseSpacing = AppColors.baseSpacing
      val screenBackground = if (dark) AppColors.darkScreenBackground else AppColors.lightScreenBackground
      val surface = if (dark) AppColors.darkSurface else AppColors.lightSurface
      val onSurface = if (dark) AppColors.darkOnSurface else AppColors.lightOnSurface
      val primary = if (dark) AppColors.darkPrimary else AppColors.lightPrimary
      val primaryVariant = if (dark) AppColors.darkPrimaryVariant else AppColors.lightPrimaryVariant
      val outline = if (dark) AppColors.darkOutline else AppColors.lightOutline
      val outlineVariant = if (dark) AppColors.darkOutlineVariant else AppColors.lightOutlineVariant
      val muted = if (dark) AppColors.darkMuted else AppColors.lightSecondaryText
      val fieldBorder = if (dark) AppColors.darkOutlineVariant else AppColors.lightOutlineVariant
      val accent = AppColors.accent
      val messageHost = SharedHelpers.rememberMessageHost(composer)
      val sheetState = BottomSheets.rememberSheetState(true, null, composer, 6, 2)
      composer.startReplaceGroup(741338872)
      val error = uiState.error
      val empty = Composer.Empty
      // The error sheet is composed only while uiState.error is non-null. Its dismiss action is
      // rebuilt when vm changes.
      if (error != null) {
        composer.startReplaceGroup(741339056)
        val changedVm = composer.changedInstance(vm)
        var dismissHolder = composer.rememberedValue()
        if (changedVm || dismissHolder === empty) {
          // The dismiss action is built from vm alone, so a new view model gives the sheet a fresh
          // action.
          dismissHolder = IndexedAction(13, vm)
          composer.updateRememberedValue(dismissHolder)
        }
        val dismiss = dismissHolder as () -> Unit
        composer.end(false)
        // viewModel is set in both branches, so the restarter always gets the instance resolved in
        // this pass.
        viewModel = vm
        // The sheet uses the surface color, and its content gets the state, colors, vm and
        // onChangeNumber, so the user can change the number from the error.
        BottomSheets.modalBottomSheet(
          dismiss, null, sheetState, 0.0f, false, null, surface, 0L, 0.0f, 0L,
          ComposableLambdas.rememberComposableLambda(832270499, ScreenContentLambda(outlineVariant, 16), composer),
          null, null,
          ComposableLambdas.rememberComposableLambda(
            1254313174,
            ErrorSheetContent(uiState, onSurface, primary, primaryVariant, vm, onChangeNumber, accent),
            composer,
          ),
          composer, 0, 3078, 7098,
        )
      } else {
        viewModel = vm
      }
      composer.end(false)
      composer.startReplaceGroup(741420040)
      // Rebuilt on a new uiState or message host, or when onSuccess changed (value 32 in its
      // group). The effect runs again for each new event.
      val changedSuccess =
        composer.changed(uiState) or composer.changedInstance(messageHost) or ((dirty3 and 0x70) == 32)
      var successHolder = composer.rememberedValue()
      if (changedSuccess || successHolder === empty) {
        successHolder = SuccessEffect(uiState, messageHost, onSuccess, null)
        composer.updateRememberedValue(successHolder)
      }
      val successEffect = successHolder as Function2<*, *, *>
      composer.end(false)
      // Keyed on uiState.event, so a new event cancels the running block and starts it again.
      Effects.launchedEffect(successEffect, composer, uiState.event)
      val code = uiState.code
      // The code counts as complete only at exactly 10 characters.
      val complete = code.length == 10
      val focusManager = composer.consume(CompositionLocals.LocalFocusManager) as FocusManager?
      val keyboard = composer.consume(CompositionLocals.LocalSoftwareKeyboardController) as SoftwareKeyboardController?
      composer.startReplaceGroup(741433313)
      var fieldHolder = composer.rememberedValue()
      // The field is created once, from the code at that moment, with the cursor at the end. After
      // that the sync effect, keyed on code, keeps it matching uiState.
      if (fieldHolder === empty) {
        val length = code.length
        // The selection is collapsed at the end of the text. For a code "123" the range is 3..3,
        // so typing continues after the last character.
        fieldHolder = Effects.mutableStateOf(TextFieldValue(code, TextRanges.textRange(length, length), 4))
        composer.updateRememberedValue(fieldHolder)
      }
      val fieldState = fieldHolder as MutableState<*>
      composer.end(false)
      composer.startReplaceGroup(741443082)
      val changedState = composer.changed(uiState)
      var syncHolder = composer.rememberedValue()
      if (changedState || syncHolder === empty) {
        // The block captures the current uiState and the field state. A new uiState rebuilds it,
        // and the effect restarts only when code changes.
        syncHolder = SyncFieldEffect(uiState, fieldState, null)
        composer.updateRememberedValue(syncHolder)
      }
      val syncEffect = syncHolder as Function2<*, *, *>
      composer.end(false)
      Effects.launchedEffect(syncEffect, composer, code)
      // The scaffold hosts the form, which gets complete, the focus manager and keyboard (either
      // may be null) and the field state, so it can clear focus and hide the keyboard.
      Scaffolds.scaffold(
        null, null, null, VerificationParts.topBar, null, 0, surface, onSurface, null,
        ComposableLambdas.rememberComposableLambda(
          -524878164,
          VerificationContent(
            surface, messageHost, dark, complete, uiState, primary, fieldBorder, primaryVariant, focusManager,
            keyboard, vm, screenBackground, muted, outline, outlineVariant, fieldState,
          ),
          composer,
        ),
        composer, 805309440, 311,
      )
    }
    // A null scope means no restart block is registered for this group.
    val scope = composer.endRestartGroup()
    if (scope != null) {
      // The restarter receives the resolved view model and the original changed flags, so a
      // restart recomposes with the same instance instead of resolving it again.
      scope.block = ScreenRestarter(onBack, onSuccess, viewModel, onChangeNumber, changed, 8)
    }
  }
}
