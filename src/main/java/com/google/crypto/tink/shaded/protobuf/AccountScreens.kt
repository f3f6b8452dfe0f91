/*
 * Builds the account screen during composition. It first checks per-argument change flags to
 * decide whether the whole body can be skipped. Otherwise it uses the view model passed in, or
 * resolves one through the Hilt factory, then sets up remembered values and effects and hosts the
 * account content right to left. The view model's ui flow feeds uiState, which drives the
 * logout-error message effect, the identity label and the content, while the logout effect and the
 * content share dialogState. Each remembered value sits in its own replace group, read with
 * rememberedValue and stored with updateRememberedValue, so the groups must keep their order from
 * one composition to the next.
 */
package com.google.crypto.tink.shaded.protobuf

import com.google.crypto.tink.shaded.protobuf.SkeletonBrushes.rememberSkeletonBrush
import accountui.AccountScreenRestarter
import accountui.LoadAccountEffect
import accountui.LogoutEffect
import accountui.MessageEffect
import accountui.RefreshEffect
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.LayoutDirection
import androidx.fragment.app.ViewModelComposables
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import app.account.AccountColors as AccountPalette
import app.account.AccountContent as AccountScreenContent
import app.account.AccountUiState
import app.dispatch.MutableState
import com.bt.barex.app.HiltViewModelFactories
import com.bt.barex.feature.list.account.AccountViewModel
import composeutil.ComposerSteps
import factories.StateFactory
import graphics.Color
import lambdas.ComposableLambdas
import platform.CompositionLocals
import runtime.Effects
import runtime.block
import runtime.end
import saveable.RememberSaveable
import shared.SharedHelpers
import shipments.SystemBars
import theme.AppColors
import theme.ThemeLocals
import theme.ThemeMode
import theme.ThemeState as ThemeSettings
import viewmodelcompose.LocalViewModelStoreOwner

/** The account screen, moved whole out of the R8-merged ArrayDecoders (where R8 put it as d_2.a): it resolves the view model, loads it, keeps the app version and hosts the account content. */
internal object AccountScreens {
  /** Account screen: loads the view model, keeps the app version and hosts the account content. */
  @JvmStatic
  fun AccountScreen(
    onBack: () -> Unit,
    onOpenProfile: () -> Unit,
    onOpenKyc: () -> Unit,
    onOpenVehicle: () -> Unit,
    onOpenSupport: () -> Unit,
    onOpenSettings: () -> Unit,
    onOpenAbout: () -> Unit,
    onOpenTerms: () -> Unit,
    onLoggedOut: () -> Unit,
    refreshRequested: Boolean,
    onRefreshHandled: () -> Unit,
    model: AccountViewModel?,
    composer: ComposerImpl,
    changed: Int,
    changed1: Int,
  ) {
    composer.startRestartGroup(1183041993)
    // Each argument gets a three-bit slot in changed. When the caller left a slot at 0, the
    // composer compares the instance itself and writes 4 for changed or 2 for unchanged, so onBack
    // lands on 4 or 2, onOpenProfile on 32 or 16, onOpenKyc on 256 or 128, and so on up the slots.
    var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(onBack)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
      dirty = dirty or (if (composer.changedInstance(onOpenProfile)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
      dirty = dirty or (if (composer.changedInstance(onOpenKyc)) 256 else 128)
    }
    if ((changed and 0x6000) == 0) {
      dirty = dirty or (if (composer.changedInstance(onOpenSupport)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
      dirty = dirty or (if (composer.changedInstance(onOpenSettings)) 131072 else 65536)
    }
    if ((0x6000000 and changed) == 0) {
      dirty = dirty or (if (composer.changedInstance(onLoggedOut)) 67108864 else 33554432)
    }
    // refreshRequested is compared by value with composer.changed, giving 536870912 when it
    // differs and 268435456 when it matches.
    val dirty2 =
      if ((0x30000000 and changed) == 0) dirty or (if (composer.changed(refreshRequested)) 536870912 else 268435456) else dirty
    // The second changed word holds onRefreshHandled in its low slot (4 or 2) and model in the
    // slot above it. model is never compared and simply gets 0x10 when the caller left its slot
    // empty.
    val dirty3 =
      if ((changed1 and 6) == 0) changed1 or (if (composer.changedInstance(onRefreshHandled)) 4 else 2) else changed1
    val dirty4 = if ((changed1 and 0x30) == 0) dirty3 or 0x10 else dirty3
    val viewModel: AccountViewModel?
    if ((dirty2 and 0x12012093) == 302063762 && (dirty4 and 0x13) == 18 && composer.skipping) {
      composer.skipToGroupEnd()
      viewModel = model
    } else {
      composer.startDefaults()
      val empty = Composer.Empty
      val dirty5: Int
      val vm: AccountViewModel
      // With bit 0 of changed set and defaults still valid, the model passed in is reused, so it
      // must be non-null here or the !! throws.
      if ((changed and 1) != 0 && !composer.defaultsInvalid) {
        composer.skipToGroupEnd()
        dirty5 = dirty4 and 0x70.inv()
        vm = model!!
      } else {
        composer.startReplaceableGroup(1890788296)
        // Without a view model store owner there is nothing to scope the view model to, so
        // composition stops with an IllegalStateException.
        val owner = LocalViewModelStoreOwner.current(composer)
          ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val factory = HiltViewModelFactories.createFactory(owner, composer)
        composer.startReplaceableGroup(1729797275)
        // Owners that offer default creation extras pass them on; any other owner gets
        // CreationExtras.Empty.
        val extras =
          if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
        val created = ViewModelComposables.viewModel(AccountViewModel::class.java, owner, null, factory, extras, composer)
        composer.end(false)
        composer.end(false)
        vm = created as AccountViewModel
        // The model slot (0x70) is cleared because the view model now comes from here rather than
        // from the caller.
        dirty5 = dirty4 and 0x70.inv()
      }
      composer.endDefaults()
      val context = composer.consume(LocalContext) as Context
      composer.startReplaceGroup(-1843523434)
      // The version is looked up only when this group has no remembered value yet; later
      // compositions read the remembered string.
      var versionHolder = composer.rememberedValue()
      if (versionHolder === empty) {
        // The version starts as "-" and stays so when the package info lookup throws or reports no
        // version name.
        versionHolder = "-"
        try {
          val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
          if (versionName != null) {
            versionHolder = versionName
          }
        } catch (e: Exception) {
          // The placeholder version stays in place.
        }
        composer.updateRememberedValue(versionHolder)
      }
      val appVersion = versionHolder as String
      composer.end(false)
      SystemBars.setup(composer)
      val messageHost = SharedHelpers.rememberMessageHost(composer)
      val skeletonBrush = rememberSkeletonBrush(composer)
      // No keys are given, so the saved dialog state is never reset by an input change.
      val saveableKeys = arrayOfNulls<Any>(0)
      composer.startReplaceGroup(-1843516208)
      var factoryHolder = composer.rememberedValue()
      if (factoryHolder === empty) {
        factoryHolder = StateFactory(26)
        composer.updateRememberedValue(factoryHolder)
      }
      val stateFactory = factoryHolder as () -> Any?
      composer.end(false)
      // dialogState is shared: the logout effect and the account content both receive the same
      // state object.
      val dialogState = RememberSaveable.rememberSaveable(saveableKeys, stateFactory, composer, 48) as MutableState<*>
      val uiState = collectStateWithLifecycle(vm.ui, composer)
      composer.startReplaceGroup(-1843511541)
      val changedModel = composer.changedInstance(vm)
      var loadHolder = composer.rememberedValue()
      if (changedModel || loadHolder === empty) {
        // This block is rebuilt only when a different view model instance arrives. It is launched
        // with the key Unit, so later flag or state changes do not restart it.
        loadHolder = LoadAccountEffect(vm, null)
        composer.updateRememberedValue(loadHolder)
      }
      val loadEffect = loadHolder as Function2<*, *, *>
      composer.end(false)
      Effects.launchedEffect(loadEffect, composer, Unit)
      val refreshKey: Boolean = refreshRequested
      composer.startReplaceGroup(-1843505667)
      // The refresh block is rebuilt when onRefreshHandled's slot reads changed (4), when
      // refreshRequested's slot reads changed (536870912) or when the view model differs. For
      // example, refreshRequested turning from false to true rebuilds the block, and because the
      // flag is also the key, the effect restarts with the new value.
      val changedRefresh =
        ((dirty5 and 0xe) == 4) or (((dirty2 and 0x70000000) == 536870912) or composer.changedInstance(vm))
      var refreshHolder = composer.rememberedValue()
      if (changedRefresh || refreshHolder === empty) {
        refreshHolder = RefreshEffect(refreshRequested, vm, onRefreshHandled, null)
        composer.updateRememberedValue(refreshHolder)
      }
      val refreshEffect = refreshHolder as Function2<*, *, *>
      composer.end(false)
      Effects.launchedEffect(refreshEffect, composer, refreshKey)
      composer.startReplaceGroup(-1843500409)
      // The logout block is rebuilt when the view model, dialogState or onLoggedOut (slot value
      // 67108864) changes. The Unit key keeps a running logout effect from restarting.
      val changedLogout =
        composer.changedInstance(vm) or composer.changed(dialogState) or ((dirty2 and 0xe000000) == 67108864)
      var logoutHolder = composer.rememberedValue()
      if (changedLogout || logoutHolder === empty) {
        logoutHolder = LogoutEffect(vm, onLoggedOut, dialogState, null)
        composer.updateRememberedValue(logoutHolder)
      }
      val logoutEffect = logoutHolder as Function2<*, *, *>
      composer.end(false)
      Effects.launchedEffect(logoutEffect, composer, Unit)
      // logoutError is the effect's key, so each new error value restarts MessageEffect, which is
      // handed the message host, the view model and uiState.
      val message = (uiState.value as AccountUiState).logoutError
      composer.startReplaceGroup(-1843491636)
      val changedMessage = composer.changed(uiState) or composer.changedInstance(messageHost) or composer.changedInstance(vm)
      var messageHolder = composer.rememberedValue()
      if (changedMessage || messageHolder === empty) {
        messageHolder = MessageEffect(messageHost, vm, uiState, null)
        composer.updateRememberedValue(messageHolder)
      }
      val messageEffect = messageHolder as Function2<*, *, *>
      composer.end(false)
      Effects.launchedEffect(messageEffect, composer, message)
      // DARK and LIGHT fix the palette, while SYSTEM follows the device setting as read during
      // composition.
      val mode = (composer.consume(ThemeLocals.LocalThemeSettings) as ThemeSettings).mode.value as ThemeMode
      composer.startReplaceGroup(-1843484824)
      val dark = when (mode) {
        ThemeMode.DARK -> true
        ThemeMode.LIGHT -> false
        ThemeMode.SYSTEM -> ComposeUiUtil.isSystemInDarkTheme(composer)
      }
      val changedDark = ComposerSteps.endAndStartGroupChanged(composer, false, -1843478772, dark)
      var paletteHolder = composer.rememberedValue()
      // The palette is rebuilt only when dark changes, not on every recomposition.
      if (changedDark || paletteHolder === empty) {
        val background = if (dark) AppColors.darkBackground else AppColors.lightBackground
        val surface = if (dark) AppColors.darkSurface else AppColors.lightSurface
        val onSurface = if (dark) AppColors.darkOnSurface else AppColors.lightOnSurface
        val secondaryText = if (dark) AppColors.darkSecondaryText else AppColors.lightSecondaryText
        val primary = if (dark) AppColors.darkPrimary else AppColors.lightPrimary
        val error = if (dark) AppColors.darkError else AppColors.lightError
        val divider = if (dark) AppColors.darkDivider else AppColors.lightDivider
        val outline = if (dark) AppColors.darkOutline else AppColors.lightOutline
        val outlineVariant = if (dark) AppColors.darkOutlineVariant else AppColors.lightOutlineVariant
        val muted = if (dark) AppColors.darkMuted else AppColors.lightMuted
        // border takes the muted colour in dark mode but the outline colour in light mode.
        val border = if (dark) AppColors.darkMuted else AppColors.lightOutline
        val overlayBase: Long
        if (dark) {
          overlayBase = AppColors.darkPrimary
        } else {
          overlayBase = AppColors.lightPrimary
        }
        // overlay is the mode's primary colour at 7% alpha.
        val overlay = Color.copyAlpha(0.07f, overlayBase)
        paletteHolder = AccountPalette(
          background, surface, onSurface, secondaryText, primary, error, divider, outline, outlineVariant, muted,
          border, overlay,
        )
        composer.updateRememberedValue(paletteHolder)
      }
      val palette = paletteHolder as AccountPalette
      composer.end(false)
      val verifiedKey = (uiState.value as AccountUiState).isIdentityApproved
      composer.startReplaceGroup(-1843448305)
      // The label is keyed on isIdentityApproved: true and false each pick a fixed label, and null
      // leaves the label null.
      val changedVerified = composer.changed(verifiedKey)
      var labelHolder = composer.rememberedValue()
      if (changedVerified || labelHolder === empty) {
        val verified = (uiState.value as AccountUiState).isIdentityApproved
        val label: String? = when (verified) {
          true -> "\u062a\u0627\u06cc\u06cc\u062f \u0634\u062f\u0647"
          false -> "\u062f\u0631 \u0627\u0646\u062a\u0638\u0627\u0631 \u062a\u0627\u06cc\u06cc\u062f"
          null -> null
        }
        composer.updateRememberedValue(label)
        labelHolder = label
      }
      val verificationLabel = labelHolder as String?
      composer.end(false)
      // The content is laid out right to left and receives the palette, uiState, dialogState, view
      // model, callbacks, version, context and message host.
      Effects.compositionLocalProvider(
        CompositionLocals.LocalLayoutDirection.provides(LayoutDirection.Rtl),
        ComposableLambdas.rememberComposableLambda(
          -2123190647,
          AccountScreenContent(
            palette, uiState, dialogState, vm, onBack, dark, skeletonBrush, onOpenProfile, onOpenKyc, appVersion,
            onOpenSupport, context, onOpenSettings, messageHost,
          ),
          composer,
        ),
        composer,
        56,
      )
      viewModel = vm
    }
    // The scope is given a restarter holding all arguments, the resolved view model and the
    // original changed words, so this scope can be rerun on its own.
    val scope = composer.endRestartGroup()
    if (scope != null) {
      scope.block = AccountScreenRestarter(
        onBack, onOpenProfile, onOpenKyc, onOpenVehicle, onOpenSupport, onOpenSettings, onOpenAbout, onOpenTerms,
        onLoggedOut, refreshRequested, onRefreshHandled, viewModel, changed, changed1,
      )
    }
  }}
