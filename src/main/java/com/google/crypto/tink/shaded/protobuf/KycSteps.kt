/*
 * Builds the composable steps of a KYC flow directly on the Compose runtime: an intro screen, a
 * selfie-with-ID step bound to KycFlowViewModel, a step title row, a guide card and a single guide
 * line with a dot. Every function follows the same order. It opens a restart group, folds
 * per-parameter change bits into a dirty mask, and skips to the group end when every compared
 * parameter is reported unchanged and the composer is skipping; otherwise it emits content. It
 * then ends the group and registers a restarter on the returned scope. The intro and selfie step
 * read the theme mode to pick dark or light AppColors. The selfie step keeps its step state,
 * result launchers and flags in remembered slots and hands them all to KycContent under a
 * right-to-left layout direction.
 */
package com.google.crypto.tink.shaded.protobuf

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Typography as TypographySet
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.fragment.app.F_2
import app.imagepicker.compose.BooleanUriHandler as PhotoResultHandler
import app.imagepicker.compose.CameraCaptureHandler as PermissionResultHandler
import app.imagepicker.compose.IdCardUriSupplier as StepStateInit
import app.imagepicker.compose.KycFlowContent as KycContent
import app.imagepicker.compose.UriResultHandler as ResultHandler
import com.bt.barex.feature.list.account.kyc.KycFlowViewModel
import com.google.android.gms.internal.measurement.O_2
import font.FontWeights
import kyc.ContinueBar
import kyc.GuideCardBody
import kyc.IntroContent
import kyc.IntroRecompose as SingleRecompose
import kyc.KycRecompose
import kyc.KycScaffolds as Screens
import kyc.KycTypography as TypographyLocal
import kyc.ResultLaunchers
import kyc.SaveableState
import kyc.TwoColorRecompose
import kyc.card
import kyc.cardColors
import kyc.invoke
import lambdas.LambdaCache
import layout.Arrangements
import layout.BoxLayouts
import layout.RowPolicies
import layout.Spacers
import material.Controls
import material.CornerShapes
import material.Texts
import node.NodeUpdaters
import platform.UiLocals
import runtime.RuntimeBridge
import runtime.SnapshotState
import runtime.T
import runtime.d
import runtime.end
import runtime.set
import theme.AppColors
import theme.ThemeLocals
import theme.ThemeMode
import theme.ThemeState as ThemeController
import ui.Alignments
import ui.ModifierMaterializer

/** The KYC steps, moved whole out of the R8-merged f_2: the intro (j), the selfie step (k) and its pieces (the step title p, the guide card o, a guide line d). */
internal object KycSteps {
        /**
         * Draws one full-width guide row: a dot in dotColor, an 8dp spacer, then the fixed guide
         * text in textColor, with the dot and text laid out from the start and aligned to the top.
         */
        @JvmStatic
        fun d(textColor: Long, dotColor: Long, composer: ComposerImpl, changed: Int) {
            // The text is fixed, yet it is still compared through composer.changed and owns slot 0
            // of the dirty mask. As a result, textColor sits in slot 1 and dotColor in slot 2.
            val guide = "\u0645\u0627\u0646\u0646\u062f \u0646\u0645\u0648\u0646\u0647 \u0632\u06cc\u0631 \u0627\u0632 \u0686\u0647\u0631\u0647 \u062e\u0648\u062f \u062f\u0631 \u06a9\u0646\u0627\u0631 \u06a9\u0627\u0631\u062a \u0647\u0648\u0634\u0645\u0646\u062f (\u06cc\u0627 \u06a9\u0627\u0631\u062a \u0645\u0644\u06cc \u0648 \u06cc\u0627 \u06af\u0648\u0627\u0647\u06cc\u0646\u0627\u0645\u0647) \u0639\u06a9\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f."
            composer.startRestartGroup(584707880)
            // Each parameter owns three bits of changed. When the caller left a slot's bits 1-2 at
            // zero, the value is compared here: 4 means changed and 2 means same. For example,
            // slot 1 uses mask 0x30 and ORs 32 or 16, and slot 2 uses mask 0x180 and ORs 256 or
            // 128. Slots the caller already decided are copied from changed unchanged.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(guide)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(textColor)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(dotColor)) 256 else 128)
            }
            // 0x93 keeps bit 0 and the "same" bit of each slot (2, 16 and 128). The result equals
            // 146 only when all three slots report same and bit 0 is clear. If dotColor changed,
            // bit 7 holds 0 instead of 128 and the body runs.
            if ((dirty and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val rowModifier = Modifier.fillMaxWidth(1.0f)
                val policy = RowPolicies.measurePolicy(Arrangements.start, Alignments.top, composer, 48)
                val keyHash = composer.T.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = ModifierMaterializer.materialize(composer, rowModifier)
                val factory = NodeUpdaters.nodeFactory
                // The row node is created on first insertion and reused afterwards. Its measure
                // policy, composition locals, key hash and modifier are then written to it in that
                // order.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeBridge.set(NodeUpdaters.setMeasurePolicy, composer, policy)
                RuntimeBridge.set(NodeUpdaters.setLocalMap, composer, localMap)
                val setKeyHash = NodeUpdaters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    O_2.v(keyHash, composer, keyHash, setKeyHash)
                }
                RuntimeBridge.set(NodeUpdaters.setModifier, composer, materialized)
                val dotOffset = Modifier.padding(top = 7.dp)
                val dotSize = 8.dp
                // The dot is an 8dp box pushed 7dp down from the top of the row and filled with
                // dotColor. The spacer after it reuses the same 8dp as the gap before the text.
                BoxLayouts.box(
                    r0_2.t(dotOffset.size(dotSize), CornerShapes.circle)
                        .background(Color(dotColor.toULong()), RectangleShape),
                    composer, 0
                )
                Spacers.spacer(composer, Modifier.width(dotSize))
                // (dirty and 0xe) passes the guide string's slot as the text's slot 0. (dirty shl
                // 3) and 0x380 moves textColor's slot from bits 4-6 into bits 7-9. For example, a
                // changed textColor gives 32 in dirty, and 32 shl 3 is 256, which lands inside
                // 0x380.
                Texts.text(
                    guide, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, (dirty and 0xe) or ((dirty shl 3) and 0x380), 0, 262138
                )
                // Closes the reusable row node opened by startReusableNode.
                composer.end(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restarter is built from the caller's changed flags rather than dirty, plus
                // both colors. o and p use TwoColorRecompose too, with 8 and 9 in the second
                // position.
                scope.d = TwoColorRecompose(changed, 7, textColor, dotColor)
            }
        }

        /**
         * Shows the intro screen: a scaffold in the theme's background and content colors, with a
         * ContinueBar built from accent, onAccent and onContinue, and an IntroContent built from
         * isDark and contentColor.
         */
        @JvmStatic
        fun j(onContinue: () -> Unit, composer: ComposerImpl, changed: Int) {
            composer.startRestartGroup(1383770516)
            // With a single parameter the dirty mask is computed inline. The expression (x and 3)
            // == 2 holds only when onContinue compared as same (2) and bit 0 is clear. A changed
            // callback contributes 4, leaving bits 0-1 at zero, so the screen composes.
            if (((if ((changed and 6) == 0) (if (composer.changedInstance(onContinue)) 4 else 2) or changed else changed) and 3) == 2 &&
                composer.skipping
            ) {
                composer.skipToGroupEnd()
            } else {
                val mode = (composer.consume(ThemeLocals.localTheme) as ThemeController).mode.value as ThemeMode
                composer.startReplaceGroup(933260815)
                // DARK and LIGHT fix the palette directly, and SYSTEM is resolved by a call on the
                // composer. The whole when sits in its own replace group, which is closed before
                // any color is chosen.
                val isDark = when (mode) {
                    ThemeMode.DARK -> true
                    ThemeMode.LIGHT -> false
                    ThemeMode.SYSTEM -> r0_2.K(composer)
                }
                composer.end(false)
                val background = if (isDark) AppColors.darkBackground else AppColors.lightBackground
                val contentColor = if (isDark) AppColors.darkContent else AppColors.lightContent
                val accent = if (isDark) AppColors.darkAccent else AppColors.lightAccent
                val onAccent = if (isDark) AppColors.darkOnAccent else AppColors.lightOnAccent
                Screens.scaffold(
                    null, null,
                    LambdaCache.composableLambda(2083092569, ContinueBar(1, accent, onAccent, onContinue), composer),
                    null, null, 0, background, contentColor, null,
                    LambdaCache.composableLambda(-2010783453, IntroContent(isDark, contentColor, 6), composer),
                    composer, 805306752, 315
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.d = SingleRecompose(changed, 5, onContinue)
            }
        }

        /**
         * Drives the selfie-with-ID step. It restores or creates the step state, registers result
         * launchers whose callbacks write into vm and stepState, keeps image-uri, permission-asked
         * and options-visible flags, and passes all of it to KycContent with onBack and onNext.
         */
        @JvmStatic
        fun k(onBack: () -> Unit, onNext: () -> Unit, vm: KycFlowViewModel, composer: ComposerImpl, changed: Int) {
            composer.startRestartGroup(1746303754)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changedInstance(onBack)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onNext)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(vm)) 256 else 128)
            }
            if ((dirty and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val mode = (composer.consume(ThemeLocals.localTheme) as ThemeController).mode.value as ThemeMode
                composer.startReplaceGroup(-53133536)
                val isDark = when (mode) {
                    ThemeMode.DARK -> true
                    ThemeMode.LIGHT -> false
                    ThemeMode.SYSTEM -> r0_2.K(composer)
                }
                composer.end(false)
                val surface = if (isDark) AppColors.darkSurface else AppColors.lightSurface
                val background = if (isDark) AppColors.darkBackground else AppColors.lightBackground
                val contentColor = if (isDark) AppColors.darkContent else AppColors.lightContent
                val muted = if (isDark) AppColors.darkMuted else AppColors.lightMuted
                val accent = if (isDark) AppColors.darkAccent else AppColors.lightAccent
                val brand = AppColors.brand
                // The Context is captured by the permission handler and is also handed to
                // KycContent. A different Context instance therefore rebuilds that handler.
                val context = composer.consume(LocalContext) as Context
                // The empty inputs array means neither saveable value below is reset by an input
                // change.
                val noInputs = arrayOfNulls<Any>(0)
                composer.startReplaceGroup(-53112069)
                val vmFlags = dirty and 0x380
                // vmFlags == 256 means vm was reported changed (slot 2 holding 4, shifted by 6).
                // That forces the initializer and result handlers below to be rebuilt.
                val vmChanged = vmFlags == 256
                var init = composer.rememberedValue()
                val empty = Composer.Empty
                if (vmChanged || init === empty) {
                    init = StepStateInit(vm, 1)
                    composer.updateRememberedValue(init)
                }
                val initBlock = init as () -> Any?
                composer.end(false)
                // Saveable with no inputs, so a saved step is restored when present and the
                // initializer runs only when nothing was saved.
                val stepState = SaveableState.rememberSaveable(noInputs, initBlock, composer, 0) as SnapshotState
                val firstContract = F_2(2)
                composer.startReplaceGroup(-53105275)
                // Each result handler captures vm and stepState, so a change to either rebuilds
                // it.
                val firstChanged = composer.changed(stepState) or (vmFlags == 256)
                var firstHandler = composer.rememberedValue()
                if (firstChanged || firstHandler === empty) {
                    firstHandler = ResultHandler(vm, stepState, 2)
                    composer.updateRememberedValue(firstHandler)
                }
                val firstCallback = firstHandler as (Any?) -> Unit
                composer.end(false)
                // Launchers are registered in a fixed order: first, second, photo, then
                // permission. Each one comes right after its callback is remembered. photoLauncher
                // must exist before the permission handler is built, because that handler captures
                // it.
                val firstLauncher = ResultLaunchers.rememberLauncher(firstContract, firstCallback, composer)
                val secondContract = F_2(1)
                composer.startReplaceGroup(-53096347)
                val secondChanged = composer.changed(stepState) or (vmFlags == 256)
                var secondHandler = composer.rememberedValue()
                if (secondChanged || secondHandler === empty) {
                    secondHandler = ResultHandler(vm, stepState, 3)
                    composer.updateRememberedValue(secondHandler)
                }
                val secondCallback = secondHandler as (Any?) -> Unit
                composer.end(false)
                ResultLaunchers.rememberLauncher(secondContract, secondCallback, composer)
                composer.startReplaceGroup(-53090250)
                // The image uri starts as a state holding null. It is shared by the photo handler,
                // the permission handler and KycContent, so a result written by one is seen by the
                // others.
                val imageUriState = SaveableState.rememberSaveable(noInputs, { RuntimeBridge.mutableStateOf(null) }, composer, 0) as SnapshotState
                composer.end(false)
                val photoContract = F_2(7)
                composer.startReplaceGroup(-53085253)
                val photoChanged = composer.changed(stepState) or (vmFlags == 256)
                var photoHandler = composer.rememberedValue()
                if (photoChanged || photoHandler === empty) {
                    photoHandler = PhotoResultHandler(imageUriState, vm, stepState, 1)
                    composer.updateRememberedValue(photoHandler)
                }
                val photoCallback = photoHandler as (Any?) -> Unit
                composer.end(false)
                val photoLauncher = ResultLaunchers.rememberLauncher(photoContract, photoCallback, composer)
                composer.startReplaceGroup(-53078895)
                // permissionAskedState starts false and has no key, so it keeps its value for as
                // long as this call stays in the composition. It is passed to both the permission
                // handler and KycContent.
                var asked = composer.rememberedValue()
                if (asked === empty) {
                    asked = RuntimeBridge.mutableStateOf(false)
                    composer.updateRememberedValue(asked)
                }
                val permissionAskedState = asked as SnapshotState
                composer.end(false)
                val permissionContract = F_2(4)
                composer.startReplaceGroup(-53073625)
                // The permission handler captures photoLauncher, so it is rebuilt when the
                // launcher or the Context instance changes.
                val permissionChanged = composer.changedInstance(context) or composer.changedInstance(photoLauncher)
                var permissionHandler = composer.rememberedValue()
                if (permissionChanged || permissionHandler === empty) {
                    permissionHandler = PermissionResultHandler(context, photoLauncher, permissionAskedState, imageUriState, 1)
                    composer.updateRememberedValue(permissionHandler)
                }
                val permissionCallback = permissionHandler as (Any?) -> Unit
                composer.end(false)
                val permissionLauncher = ResultLaunchers.rememberLauncher(permissionContract, permissionCallback, composer)
                composer.startReplaceGroup(-53064047)
                // optionsVisibleState starts false and, like the permission flag, is remembered
                // without a key. Only KycContent reads or changes it.
                var visible = composer.rememberedValue()
                if (visible === empty) {
                    visible = RuntimeBridge.mutableStateOf(false)
                    composer.updateRememberedValue(visible)
                }
                val optionsVisibleState = visible as SnapshotState
                composer.end(false)
                // Layout direction is forced to right-to-left for the whole flow.
                RuntimeBridge.provideLocal(
                    UiLocals.layoutDirection.provides(LayoutDirection.Rtl),
                    LambdaCache.composableLambda(
                        1044103114,
                        KycContent(
                            surface, background, contentColor, onBack, accent, onNext, stepState, optionsVisibleState,
                            brand, muted, context, photoLauncher, permissionLauncher, firstLauncher, imageUriState,
                            permissionAskedState, 1
                        ),
                        composer
                    ),
                    composer, 56
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restarter gets onBack, onNext, vm and the caller's original changed flags,
                // so a restart recomposes with the same arguments.
                scope.d = KycRecompose(onBack, onNext, vm, changed, 2)
            }
        }

        /**
         * Draws a full-width card with 12-radius rounded corners, colored from cardColor, whose
         * body is GuideCardBody. secondColor is only handed to the restarter.
         */
        @JvmStatic
        fun o(cardColor: Long, secondColor: Long, composer: ComposerImpl, changed: Int) {
            composer.startRestartGroup(1958062850)
            // Only cardColor is compared, in slot 0. Its bits are forwarded to cardColors as dirty
            // and 0xe, so cardColors knows whether its color argument changed.
            val dirty = if ((changed and 6) == 0) {
                changed or (if (composer.changed(cardColor)) 4 else 2)
            } else {
                changed
            }
            // (dirty and 3) == 2 holds when cardColor compared as same and bit 0 is clear; a
            // changed color sets 4 instead.
            if ((dirty and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                Controls.card(
                    Modifier.fillMaxWidth(1.0f), CornerShapes.rounded(12f),
                    Controls.cardColors(cardColor, composer, dirty and 0xe), null, null,
                    LambdaCache.composableLambda(184269776, GuideCardBody(7), composer), composer, 196614, 24
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.d = TwoColorRecompose(changed, 8, cardColor, secondColor)
            }
        }

        /**
         * Draws a vertically centered row holding a fixed progress label in stepColor
         * (labelMedium, medium weight), an 8dp spacer, and the fixed step title in titleColor
         * (titleMedium, semi-bold).
         */
        @JvmStatic
        fun p(titleColor: Long, stepColor: Long, composer: ComposerImpl, changed: Int) {
            val stepTitle = "\u0627\u0631\u0633\u0627\u0644 \u062a\u0635\u0648\u06cc\u0631 \u0634\u0645\u0627 \u062f\u0631 \u06a9\u0646\u0627\u0631 \u06a9\u0627\u0631\u062a \u0634\u0646\u0627\u0633\u0627\u06cc\u06cc"
            composer.startRestartGroup(132676475)
            // Five slots are compared. Slots 0 and 1 receive the constants 2 and 3, slot 2 the
            // title, slot 3 titleColor (mask 0xc00, adding 2048 or 1024) and slot 4 stepColor
            // (mask 0x6000, adding 16384 or 8192).
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(2)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(3)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(stepTitle)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(titleColor)) 2048 else 1024)
            }
            val flags = if ((changed and 0x6000) == 0) {
                dirty or (if (composer.changed(stepColor)) 16384 else 8192)
            } else {
                dirty
            }
            // 0x2493 keeps bit 0 and the "same" bit of all five slots: 2 + 16 + 128 + 1024 + 8192
            // gives 9362, which must match with bit 0 clear. A change to any one slot breaks the
            // match.
            if ((flags and 0x2493) == 9362 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val vertical = Alignments.centerVertically
                val policy = RowPolicies.measurePolicy(Arrangements.start, vertical, composer, 48)
                val keyHash = composer.T.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = ModifierMaterializer.materialize(composer, Modifier)
                val factory = NodeUpdaters.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeBridge.set(NodeUpdaters.setMeasurePolicy, composer, policy)
                RuntimeBridge.set(NodeUpdaters.setLocalMap, composer, localMap)
                val setKeyHash = NodeUpdaters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    O_2.v(keyHash, composer, keyHash, setKeyHash)
                }
                RuntimeBridge.set(NodeUpdaters.setModifier, composer, materialized)
                val typographyLocal = TypographyLocal.local
                val labelStyle = (composer.consume(typographyLocal) as TypographySet).labelMedium
                val weight = FontWeights.medium
                // Shifting by 6 lines the slots up with each text's parameter slots. (shifted and
                // 0x380) takes stepColor's bits 13-15 into the color slot, so 16384 becomes 256.
                // (shifted and 0xe) takes the title's slot into the text's slot 0, and (flags shr
                // 3) and 0x380 moves titleColor from 2048 to 256.
                val shifted = flags shr 6
                Texts.text(
                    "2 \u0627\u0632 3", null, stepColor, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, labelStyle, composer, (shifted and 0x380) or 0x180000, 0, 131002
                )
                Spacers.spacer(composer, Modifier.width(8.dp))
                val titleStyle = (composer.consume(typographyLocal) as TypographySet).titleMedium
                Texts.text(
                    stepTitle, null, titleColor, 0L, null, FontWeights.semiBold, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, titleStyle, composer, (shifted and 0xe) or 0x180000 or ((flags shr 3) and 0x380), 0, 131002
                )
                // Closes the row node opened by startReusableNode.
                composer.end(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.d = TwoColorRecompose(changed, 9, titleColor, stepColor)
            }
        }
}
