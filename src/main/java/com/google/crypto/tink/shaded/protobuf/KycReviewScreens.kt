/*
 * Shows the KYC review for the two images held by the flow view model. KycReviewScreen reads only
 * idCardUri and selfieWithIdUri from the view model and hands them, with both callbacks, to
 * KycReview. KycReview picks the theme colours, keeps a submitted flag and runs KycDoneEffect
 * keyed on that flag, all inside a right-to-left body. Both functions skip their body when every
 * argument reads unchanged and bit 0 of changed is clear.
 */
package com.google.crypto.tink.shaded.protobuf

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.LayoutDirection
import com.bt.barex.feature.list.account.kyc.KycFlowViewModel
import kyc.KycDoneEffect
import kyc.KycRestarter
import kyc.KycReviewBody
import lambdas.ComposableLambdas
import platform.CompositionLocals
import runtime.Effects
import runtime.block
import runtime.end
import screens.ScreenRestarter
import theme.AppColors
import theme.ThemeLocals
import theme.ThemeMode
import theme.ThemeState as ThemeSettings

/** The KYC review, moved whole out of the R8-merged ArrayDecoders (where R8 put it as d_2.h and its content): the two images, submit, then onDone. */
object KycReviewScreens {
  /** KYC review screen bound to the flow view model. */
  @JvmStatic
  fun KycReviewScreen(
    onBack: () -> Unit,
    onDone: () -> Unit,
    vm: KycFlowViewModel,
    composer: ComposerImpl,
    changed: Int,
  ) {
    composer.startRestartGroup(-1579446151)
    // onBack, onDone and vm take slots reading 4/2, 32/16 and 256/128; vm is compared with
    // composer.changed rather than by instance.
    var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(onBack)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
      dirty = dirty or (if (composer.changedInstance(onDone)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
      dirty = dirty or (if (composer.changed(vm)) 256 else 128)
    }
    // 0x93 covers bit 0 and the low bit of each slot. A result of 146 = 2+16+128 means all three
    // arguments are unchanged, so the body can be skipped.
    if ((dirty and 0x93) == 146 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // Masking with 0x7e keeps only onBack's and onDone's slots, so the uri slots start at 0 and
      // KycReview compares them itself.
      KycReview(onBack, onDone, vm.idCardUri, vm.selfieWithIdUri, composer, dirty and 0x7e)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
      scope.block = KycRestarter(onBack, onDone, vm, changed, 1)
    }
  }

  /** KYC review content for the captured images; calls onDone once submitted. */
  @JvmStatic
  fun KycReview(
    onBack: () -> Unit,
    onDone: () -> Unit,
    idCardUri: Uri?,
    selfieUri: Uri?,
    composer: ComposerImpl,
    changed: Int,
  ) {
    composer.startRestartGroup(-1188888327)
    var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(onBack)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
      dirty = dirty or (if (composer.changedInstance(onDone)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
      dirty = dirty or (if (composer.changedInstance(idCardUri)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
      dirty = dirty or (if (composer.changedInstance(selfieUri)) 2048 else 1024)
    }
    // 1170 = 2+16+128+1024 means all four arguments are unchanged and bit 0 is clear.
    if ((dirty and 0x493) == 1170 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      val mode = (composer.consume(ThemeLocals.LocalThemeSettings) as ThemeSettings).mode.value as ThemeMode
      composer.startReplaceGroup(1378205607)
      val dark = when (mode) {
        ThemeMode.DARK -> true
        ThemeMode.LIGHT -> false
        ThemeMode.SYSTEM -> ComposeUiUtil.isSystemInDarkTheme(composer)
      }
      composer.end(false)
      // The colours are recomputed on each run of the body; only the neutral container is the same
      // in both modes.
      val background = if (dark) AppColors.darkBackground else AppColors.lightBackground
      val surface = if (dark) AppColors.darkSurface else AppColors.lightSurface
      val onSurface = if (dark) AppColors.darkOnSurface else AppColors.lightOnSurface
      val secondaryText = if (dark) AppColors.darkSecondaryText else AppColors.lightSecondaryText
      val primary = if (dark) AppColors.darkPrimary else AppColors.lightPrimary
      val neutral = AppColors.neutralContainer
      composer.startReplaceGroup(1378224024)
      var submittedHolder = composer.rememberedValue()
      val empty = Composer.Empty
      // submitted starts false and is created once, lasting as long as this group.
      if (submittedHolder === empty) {
        submittedHolder = Effects.mutableStateOf(false)
        composer.updateRememberedValue(submittedHolder)
      }
      val submitted = submittedHolder as MutableState<*>
      composer.end(false)
      // The flag's current value is the effect's key, so each change of submitted restarts
      // KycDoneEffect.
      val submittedKey: Boolean = submitted.value as Boolean
      composer.startReplaceGroup(1378226253)
      // The done block is rebuilt only when onDone's slot reads 32 (changed); a new onBack or new
      // images keep the old block.
      val changedDone = (dirty and 0x70) == 32
      var doneHolder = composer.rememberedValue()
      if (changedDone || doneHolder === empty) {
        doneHolder = KycDoneEffect(onDone, submitted, null)
        composer.updateRememberedValue(doneHolder)
      }
      val doneEffect = doneHolder as Function2<*, *, *>
      composer.end(false)
      Effects.launchedEffect(doneEffect, composer, submittedKey)
      // KycReviewBody receives the submitted state itself, not just its value, along with the
      // images, colours and onBack.
      Effects.compositionLocalProvider(
        CompositionLocals.LocalLayoutDirection.provides(LayoutDirection.Rtl),
        ComposableLambdas.rememberComposableLambda(
          -1462148039,
          KycReviewBody(idCardUri, selfieUri, background, surface, onSurface, onBack, primary, submitted, secondaryText, neutral),
          composer,
        ),
        composer,
        56,
      )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
      // The restarter keeps the arguments and the caller's changed word, so this scope can be
      // rerun on its own.
      scope.block = ScreenRestarter(onBack, onDone, idCardUri, selfieUri, changed, 12)
    }
  }}
