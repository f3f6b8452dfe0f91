/*
 * Builds an app-update screen in Jetpack Compose from calls made straight against the composer. c
 * gets an AppUpdateViewModel from the composition's ViewModelStoreOwner, launches an update-check
 * effect, and remembers a derived state, a dialog flag and a one-entry store list. It then
 * provides right-to-left layout around UpdateScreenContent, while the other methods draw the
 * parts: header rows, release notes, dividers, an error panel and store views. Every method opens
 * a restart group and packs each parameter's change state into three bits of a dirty mask; it
 * skips when all compared slots read as unchanged and otherwise emits layout nodes in matched
 * start and end pairs. When callers here invoke b, f and h, they build the child's changed mask by
 * shifting their own bits into the child's slot positions, so the child can skip without comparing
 * again.
 */
package com.google.crypto.tink.shaded.protobuf

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.LayoutDirection
import androidx.fragment.app.F_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import app.account.AppUpdateContent as UpdateScreenContent
import app.account.AppUpdateLoadCoroutine as UpdateCheckEffect
import appupdate.StoreLink
import com.bt.barex.app.ComposeSupport
import com.bt.barex.feature.list.account.AppUpdateViewModel
import lambdas.LambdaCache
import platform.UiLocals
import runtime.DerivedState
import runtime.ModelStateLambda
import runtime.RuntimeBridge
import runtime.SnapshotState
import runtime.d
import runtime.end
import screens.PairRecompose
import theme.AppColors
import theme.ThemeLocals
import theme.ThemeMode
import theme.ThemeState as ThemeController
import viewmodelcompose.LocalViewModelStoreOwner as StoreOwnerLocal
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.account.ReleaseNote
import appupdate.ButtonLabels
import appupdate.DividerRecompose
import appupdate.HeaderRecompose
import appupdate.HistoryRecompose
import appupdate.LatestRecompose
import appupdate.ReleaseRecompose
import appupdate.SheetHandle
import com.google.android.gms.internal.measurement.O_2
import common.ColorSetRecompose
import common.StoreSheetContent
import common.StoreSheetRecompose
import font.FontWeights
import graphics.ColorValues
import graphics.SolidFill
import layout.Arrangements
import layout.BoxLayouts
import layout.ColumnPolicies
import layout.LayoutWeightElement
import layout.RowPolicies
import layout.Spacers
import material.ButtonColorDefaults
import material.Cards
import material.Controls
import material.CornerShapes
import material.IconViews
import material.Sheets
import material.Texts
import node.NodeUpdaters
import res.ResourceIcons
import runtime.T
import runtime.set
import screens.SingleRecompose
import store.StoreButtonContent
import text.TextAlignValue
import ui.Alignments
import ui.ModifierMaterializer
import util.VectorLoader
import vector.PathBuilder
import vector.VectorBuilder

/** The app-update screen and its parts, moved whole out of the R8-merged f_2 (its c, the cards b, f, h, i, q, r and the store dialog l, m, n): c resolves the view model, checks for an update once, offers the store and hosts the update content. */
internal object UpdateScreens {
        /**
         * Resolves the screen state and hosts the content. Unless a skip path keeps the passed
         * model, updateModel comes from the owner's view model store through F_2.E, using the
         * owner's factory and creation extras, and the model argument is not read. The theme mode
         * then selects six colours, an update-check effect is launched, three values are
         * remembered, and UpdateScreenContent is composed inside a provider that sets the layout
         * direction.
         */
        @JvmStatic
        fun c(onBack: () -> Unit, model: AppUpdateViewModel?, composer: ComposerImpl, changed: Int) {
            composer.startRestartGroup(-1071103810)
            // Slot 0, bits 1 to 3, holds onBack's state: 4 when changedInstance sees a new lambda
            // instance, 2 when it is the same one. If the caller already set these bits, they are
            // taken as given and no comparison is made.
            val dirty = if ((changed and 6) == 0) {
                (if (composer.changedInstance(onBack)) 4 else 2) or changed
            } else {
                changed
            }
            // The skip test forces slot 1, the model, to 16 when the caller left it empty, then
            // keeps bits 0, 1 and 4 with the 0x13 mask. The result is 18 only when both low slot
            // bits are set and the force bit 0 is clear. Example: onBack unchanged gives 2, plus
            // the forced 16, which makes 18, so a skipping composer skips the body.
            val updateModel: AppUpdateViewModel?
            if (((if ((changed and 0x30) == 0) dirty or 0x10 else dirty) and 0x13) == 18 && composer.skipping) {
                // Skipping leaves every node and remembered value from the last pass in place;
                // only the model argument is carried on to the recompose object.
                composer.skipToGroupEnd()
                updateModel = model
            } else {
                composer.startDefaults()
                // When bit 0 of changed is set and the composer reports its defaults still valid,
                // the default computation is skipped and the passed model is used.
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    updateModel = model
                } else {
                    // The lookup sits in two nested replaceable groups, closed by the two
                    // end(false) calls right after the F_2.E call, so its slots stay in a fixed
                    // place.
                    composer.startReplaceableGroup(1890788296)
                    // Throws IllegalStateException when no ViewModelStoreOwner is available to the
                    // composition.
                    val owner = StoreOwnerLocal.current(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory = ComposeSupport.viewModelFactory(owner, composer)
                    composer.startReplaceableGroup(1729797275)
                    // Owners with default creation extras pass them to the factory. Others get
                    // CreationExtras.Empty.
                    val extras = if (owner is HasDefaultViewModelProviderFactory) {
                        owner.defaultViewModelCreationExtras
                    } else {
                        CreationExtras.Empty
                    }
                    val created = F_2.E(AppUpdateViewModel::class.java, owner, null, factory, extras, composer)
                    composer.end(false)
                    composer.end(false)
                    // The cast throws ClassCastException if the returned object is not an
                    // AppUpdateViewModel.
                    updateModel = created as AppUpdateViewModel
                }
                // endDefaults pairs with startDefaults on both paths; everything after it runs
                // whether the model was created or passed through.
                composer.endDefaults()
                // The mode comes from the ThemeController provided through ThemeLocals.localTheme;
                // the cast fails if another type is provided there.
                val mode = (composer.consume(ThemeLocals.localTheme) as ThemeController).mode.value as ThemeMode
                composer.startReplaceGroup(746296613)
                // DARK and LIGHT decide directly, and only SYSTEM calls r0_2.K. The replace group
                // around the when keeps that conditional call's slots apart from the rest of the
                // body.
                val isDark = when (mode) {
                    ThemeMode.DARK -> true
                    ThemeMode.LIGHT -> false
                    ThemeMode.SYSTEM -> r0_2.K(composer)
                }
                composer.end(false)
                // Each colour below is chosen by isDark alone, so all six always come from the
                // same theme side.
                val background = if (isDark) AppColors.darkBackground else AppColors.lightBackground
                val contentColor = if (isDark) AppColors.darkContent else AppColors.lightContent
                val textSecondary = if (isDark) AppColors.darkTextSecondary else AppColors.lightTextSecondary
                val accent = if (isDark) AppColors.darkAccent else AppColors.lightAccent
                val border = if (isDark) AppColors.darkBorder else AppColors.lightBorder
                val outline = if (isDark) AppColors.darkOutline else AppColors.lightOutline
                // The Context read here feeds the effect, the store lookups and the content
                // lambda.
                val context = composer.consume(LocalContext) as Context
                // The effect is keyed on Unit. The remembered block is replaced when the model or
                // Context instance changes.
                val effectKey = Unit
                composer.startReplaceGroup(746319268)
                // changedInstance compares by identity, so a new Context or model object, even an
                // equal one, rebuilds the effect block.
                val effectChanged = composer.changedInstance(updateModel) or composer.changedInstance(context)
                var effect = composer.rememberedValue()
                // Composer.Empty marks a slot that was never written, so each remembered value
                // below is created only on first use or, for the effect, after its change check.
                val empty = Composer.Empty
                if (effectChanged || effect === empty) {
                    effect = UpdateCheckEffect(updateModel, context, null)
                    composer.updateRememberedValue(effect)
                }
                val effectBlock = effect as Function2<*, *, *>
                composer.end(false)
                RuntimeBridge.launchedEffect(effectBlock, composer, effectKey)
                composer.startReplaceGroup(746320383)
                var derived = composer.rememberedValue()
                // Remembered without a key, so the derived state keeps the model captured in its
                // first composition.
                if (derived === empty) {
                    derived = RuntimeBridge.derivedStateOf(ModelStateLambda(18, updateModel))
                    composer.updateRememberedValue(derived)
                }
                val derivedState = derived as DerivedState
                composer.end(false)
                composer.startReplaceGroup(746324822)
                var dialog = composer.rememberedValue()
                if (dialog === empty) {
                    // The dialog flag starts false, keeps its value across recompositions and is
                    // handed only to UpdateScreenContent.
                    dialog = RuntimeBridge.mutableStateOf(false)
                    composer.updateRememberedValue(dialog)
                }
                val dialogState = dialog as SnapshotState
                composer.end(false)
                composer.startReplaceGroup(746326754)
                var stores = composer.rememberedValue()
                // Store details are computed once and remembered without a key. Installing or
                // removing the store app later is not seen until this screen leaves the
                // composition.
                if (stores === empty) {
                    val packageManager = context.packageManager
                    // The store label is read from the package manager for the store package; any
                    // exception in either lookup makes it null.
                    var storeName: String? = try {
                        val applicationLabel = packageManager.getApplicationLabel(
                            packageManager.getApplicationInfo("com.farsitel.bazaar", 0)
                        )
                        // A missing package makes getApplicationInfo throw, and the fallback label
                        // is used.
                        applicationLabel?.toString()
                    } catch (_: Exception) {
                        null
                    }
                    // A null label, whether from a failed lookup or a null result, is replaced by
                    // a fixed label string.
                    if (storeName == null) {
                        storeName = "\u06a9\u0627\u0641\u0647\u200c\u0628\u0627\u0632\u0627\u0631"
                    }
                    val packageName = context.packageName
                    // Variant suffixes are stripped so every build variant links to the same
                    // listing, ".dev" first and then ".stg". Example: "a.b.dev" becomes "a.b", and
                    // "a.b.stg.dev" also becomes "a.b".
                    val deepLink = "bazaar://details?id=" + packageName.removeSuffix(".dev").removeSuffix(".stg")
                    // The package name is read and stripped again in the same way, so the deep
                    // link and the web address always carry the same id; only the web address gets
                    // the ?l=fa query.
                    val packageName1 = context.packageName
                    val webUrl = "https://cafebazaar.ir/app/" +
                        packageName1.removeSuffix(".dev").removeSuffix(".stg") + "?l=fa"
                    val packageManager1 = context.packageManager
                    // installed becomes true only when getPackageInfo returns without throwing.
                    // This check runs apart from the label lookup, so each result is computed on
                    // its own.
                    var installed = false
                    try {
                        packageManager1.getPackageInfo("com.farsitel.bazaar", 0)
                        installed = true
                    } catch (_: Exception) {
                        // The store app is not installed.
                    }
                    // The remembered list always holds exactly one StoreLink: label, deep link,
                    // web address and installed flag.
                    stores = listOf(StoreLink(storeName, deepLink, webUrl, installed))
                    composer.updateRememberedValue(stores)
                }
                val storeList = stores as List<*>
                composer.end(false)
                // Layout direction is forced to right-to-left for the whole screen, whatever the
                // device locale.
                RuntimeBridge.provideLocal(
                    UiLocals.layoutDirection.provides(LayoutDirection.Rtl),
                    LambdaCache.composableLambda(
                        -10500738,
                        UpdateScreenContent(
                            background, storeList, contentColor, textSecondary, accent, context, onBack, border,
                            derivedState, outline, updateModel!!, dialogState
                        ),
                        composer
                    ),
                    composer, 56
                )
            }
            // The recompose object gets the caller's original changed, not dirty, so a rerun
            // recomputes the change states from scratch; it also gets the resolved updateModel
            // rather than the argument.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.d = PairRecompose(changed, 19, onBack, updateModel)
            }
        }

        /**
         * Draws one horizontally padded header row: a 56 dp logo, a 16 dp gap, a column with a
         * fixed bold title in titleColor and "version " plus version in versionColor, a weighted
         * spacer, then a badge. isNew picks the badge. When true, it uses badgeBackground with a
         * 0.5 dp badgeColor border and badgeColor text. When false, it uses theme-dependent chip
         * and border colours with a 1 dp border and versionColor text.
         */
        @JvmStatic
        fun b(
            version: String,
            isNew: Boolean,
            containerColor: Long,
            titleColor: Long,
            versionColor: Long,
            badgeColor: Long,
            badgeBackground: Long,
            composer: ComposerImpl,
            changed: Int
        ) {
            composer.startRestartGroup(112844772)
            // Each parameter owns three bits from bit 1 upward in declaration order: version 1..3,
            // isNew 4..6, containerColor 7..9, titleColor 10..12, versionColor 13..15, badgeColor
            // 16..18, badgeBackground 19..21. A slot is compared only when the caller left it
            // zero; the lower value of the pair means the same, the doubled value means changed.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(version)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(isNew)) 32 else 16)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(titleColor)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(versionColor)) 16384 else 8192)
            }
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.changed(badgeColor)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.changed(badgeBackground)) 1048576 else 524288)
            }
            // 0x92413 keeps bit 0 and the low bit of slots 0, 1, 3, 4, 5 and 6. Example: with all
            // six compared arguments unchanged, 2 + 16 + 1024 + 8192 + 65536 + 524288 = 599058, so
            // the body is skipped; any changed argument or the force bit breaks the match.
            if ((dirty and 0x92413) == 599058 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The same 8 dp value pads the row horizontally and separates the title from the
                // version line.
                val spacing = 8.dp
                val rowModifier = Modifier.fillMaxWidth(1.0f).padding(horizontal = spacing)
                // Children are centred vertically and laid out with spaceBetween across the row.
                val rowPolicy = RowPolicies.measurePolicy(Arrangements.spaceBetween, Alignments.centerVertically, composer, 54)
                val keyHash = composer.T.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = ModifierMaterializer.materialize(composer, rowModifier)
                val factory = NodeUpdaters.nodeFactory
                // Each layout node follows the same order: create or reuse the node, then set the
                // measure policy, the composition locals, the compound key hash and the modifier.
                // The key hash is set only when inserting or when it differs from the remembered
                // one. Each startReusableNode must be closed by a matching composer.end(true).
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeBridge.set(NodeUpdaters.setMeasurePolicy, composer, rowPolicy)
                RuntimeBridge.set(NodeUpdaters.setLocalMap, composer, localMap)
                val setKeyHash = NodeUpdaters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    O_2.v(keyHash, composer, keyHash, setKeyHash)
                }
                RuntimeBridge.set(NodeUpdaters.setModifier, composer, materialized)
                val context = composer.consume(LocalContext) as Context
                // getIdentifier looks the logo up by name at run time and returns 0 when no
                // drawable has that name.
                IconViews.painterIcon(
                    ResourceIcons.painterResource(
                        context.resources.getIdentifier("lightlogo", "drawable", context.packageName), composer, 0
                    ),
                    "App Logo", Modifier.size(56.dp), ColorValues.unspecified, composer, 3504, 0
                )
                // The 16 dp gap separates the logo from the column and also pads the column's end.
                val gap = 16.dp
                Spacers.spacer(composer, Modifier.width(gap))
                val start = Alignments.start
                val columnModifier = Modifier.padding(end = gap)
                // Column children align to start, which follows the layout direction, so under
                // right-to-left layout they sit at the right edge.
                val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.top, start, composer, 48)
                val columnKeyHash = composer.T.hashCode()
                val columnLocalMap = composer.currentCompositionLocalMap
                val columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeBridge.set(NodeUpdaters.setMeasurePolicy, composer, columnPolicy)
                RuntimeBridge.set(NodeUpdaters.setLocalMap, composer, columnLocalMap)
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    O_2.v(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                RuntimeBridge.set(NodeUpdaters.setModifier, composer, columnMaterialized)
                // (dirty shr 3) and 0x380 moves titleColor from bits 10..12 into the text's colour
                // slot, bits 7..9, so the text can skip on the caller's verdict; the fixed bits
                // mark the literal string, size and weight as static.
                Texts.text(
                    "\u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0646\u0645\u0648\u0646\u0647", null, titleColor,
                    s0_2.u(16), null, FontWeights.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    ((dirty shr 3) and 0x380) or 0x186006, 0, 262058
                )
                Spacers.spacer(composer, Modifier.height(spacing))
                val versionText = "version " + version
                val versionSize = s0_2.u(14)
                // (dirty shr 6) and 0x380 moves versionColor from bits 13..15 into the text's
                // colour slot. The chip text in the not-new branch reuses this value, because it
                // also draws in versionColor.
                val versionFlags = (dirty shr 6) and 0x380
                Texts.text(
                    versionText, null, versionColor, versionSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, versionFlags or 0x6000, 0, 262122
                )
                // Closes the title and version column; the weighted spacer and the badge that
                // follow are children of the row.
                composer.end(true)
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight; must be greater than zero")
                }
                // The weighted spacer takes all the remaining width, which pushes the badge to the
                // row's far end.
                Spacers.spacer(composer, LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true))
                val badgeAlignment = Alignments.center
                val rectangle = RectangleShape
                if (isNew) {
                    // Each branch has its own replace-group key, so switching isNew replaces the
                    // badge subtree instead of reusing its slots.
                    composer.startReplaceGroup(606239299)
                    // One rounded shape value goes both to r0_2.t and to the border, while the
                    // background itself is drawn with RectangleShape.
                    val pill = 50f
                    val badgeModifier = r0_2.t(Modifier, CornerShapes.rounded(pill))
                        .background(Color(badgeBackground.toULong()), rectangle)
                        .border(Dp(0.5f), Color(badgeColor.toULong()), CornerShapes.rounded(pill))
                        .padding(horizontal = 12.dp, vertical = 4.dp)
                    val boxPolicy = BoxLayouts.measurePolicy(badgeAlignment, false)
                    val boxKeyHash = composer.T.hashCode()
                    val boxLocalMap = composer.currentCompositionLocalMap
                    val boxMaterialized = ModifierMaterializer.materialize(composer, badgeModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeBridge.set(NodeUpdaters.setMeasurePolicy, composer, boxPolicy)
                    RuntimeBridge.set(NodeUpdaters.setLocalMap, composer, boxLocalMap)
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        O_2.v(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    RuntimeBridge.set(NodeUpdaters.setModifier, composer, boxMaterialized)
                    // (dirty shr 9) and 0x380 moves badgeColor from bits 16..18 into the text's
                    // colour slot.
                    Texts.text(
                        "\u062c\u062f\u06cc\u062f", null, badgeColor, s0_2.u(14), null, FontWeights.medium, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer,
                        ((dirty shr 9) and 0x380) or 0x186006, 0, 262058
                    )
                    // Order matters: end(true) closes the box node before end(false) closes the
                    // replace group it was opened in.
                    composer.end(true)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(606778358)
                    val pill = 50f
                    val clipped = r0_2.t(Modifier, CornerShapes.rounded(pill))
                    val themeLocal = ThemeLocals.localTheme
                    // ThemeMode.DARK, or SYSTEM on a device in dark mode, picks the dark chip and
                    // border colours here.
                    val modeValue = (composer.consume(themeLocal) as ThemeController).mode.value
                    val dark = ThemeMode.DARK
                    // r0_2.K is called on every pass through this branch, even when the mode is
                    // not SYSTEM, unlike the when in c.
                    val systemDark = r0_2.K(composer)
                    val isDark = modeValue == dark || (modeValue == ThemeMode.SYSTEM && systemDark)
                    // This chip uses a 1 dp border, twice the 0.5 dp of the new badge, with the
                    // same padding.
                    val badgeModifier = clipped
                        .background(
                            Color((if (isDark) AppColors.darkChip else AppColors.lightChip).toULong()),
                            rectangle
                        )
                        .border(
                            1.dp,
                            Color(
                                (if (isDark) {
                                    AppColors.darkBorder
                                } else {
                                    AppColors.lightBorder
                                }).toULong()
                            ),
                            CornerShapes.rounded(pill)
                        )
                        .padding(horizontal = 12.dp, vertical = 4.dp)
                    val boxPolicy = BoxLayouts.measurePolicy(badgeAlignment, false)
                    val boxKeyHash = composer.T.hashCode()
                    val boxLocalMap = composer.currentCompositionLocalMap
                    val boxMaterialized = ModifierMaterializer.materialize(composer, badgeModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeBridge.set(NodeUpdaters.setMeasurePolicy, composer, boxPolicy)
                    RuntimeBridge.set(NodeUpdaters.setLocalMap, composer, boxLocalMap)
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        O_2.v(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    RuntimeBridge.set(NodeUpdaters.setModifier, composer, boxMaterialized)
                    Texts.text(
                        "\u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u0634\u062f\u0647", null, versionColor,
                        s0_2.u(14), null, FontWeights.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, versionFlags or 0x186006, 0, 262058
                    )
                    composer.end(true)
                    composer.end(false)
                }
                // Closes the row node opened at the top.
                composer.end(true)
            }
            // HeaderRecompose receives all seven arguments and the caller's changed bits, so a
            // rerun of this group alone can repeat the call.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.d = HeaderRecompose(
                    version, isNew, containerColor, titleColor, versionColor, badgeColor, badgeBackground, changed
                )
            }
        }

        /**
         * Draws one release note as a full-width column with 8 dp spacing. It holds a fixed
         * heading and "version " plus note.version, both in titleColor, then a 4 dp spacer, then
         * an inner column with one text per change in lineColor.
         */
        @JvmStatic
        fun f(note: ReleaseNote, lineColor: Long, titleColor: Long, composer: ComposerImpl, changed: Int) {
            composer.startRestartGroup(1682140718)
            // note is compared with changedInstance, by identity, so a new ReleaseNote object
            // counts as changed even when its contents match; the two colours are compared by
            // value with changed.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changedInstance(note)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(lineColor)) 32 else 16)
            }
            val flags = if ((changed and 0x180) == 0) {
                dirty or (if (composer.changed(titleColor)) 256 else 128)
            } else {
                dirty
            }
            // 0x93 keeps bit 0 and the low bits of slots 0 to 2. Example: note, lineColor and
            // titleColor all unchanged give 2 + 16 + 128 = 146, and a skipping composer skips.
            if ((flags and 0x93) == 146 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val columnModifier = Modifier.fillMaxWidth(1.0f)
                val spacing = 8.dp
                val arrangement = Arrangements.spacedBy(spacing)
                val start = Alignments.start
                val policy = ColumnPolicies.measurePolicy(arrangement, start, composer, 6)
                val keyHash = composer.T.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = ModifierMaterializer.materialize(composer, columnModifier)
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
                val titleSize = s0_2.u(14)
                // titleColor already sits in slot 2, bits 7..9, which is also the text's colour
                // slot, so it passes through with a plain mask for both the heading and the
                // version line.
                val titleFlags = flags and 0x380
                Texts.text(
                    "\u0627\u0645\u06a9\u0627\u0646\u0627\u062a \u0648 \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u0647\u0627",
                    null, titleColor, titleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, titleFlags or 0x6006, 0, 262122
                )
                Texts.text(
                    "version " + note.version, null, titleColor, s0_2.u(12), null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, titleFlags or 0x6000, 0, 262122
                )
                Spacers.spacer(composer, Modifier.height(4.dp))
                // The inner column has no modifier of its own and uses the same 8 dp spacing and
                // start alignment.
                val linesPolicy = ColumnPolicies.measurePolicy(Arrangements.spacedBy(spacing), start, composer, 6)
                val linesKeyHash = composer.T.hashCode()
                val linesLocalMap = composer.currentCompositionLocalMap
                val linesMaterialized = ModifierMaterializer.materialize(composer, Modifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeBridge.set(NodeUpdaters.setMeasurePolicy, composer, linesPolicy)
                RuntimeBridge.set(NodeUpdaters.setLocalMap, composer, linesLocalMap)
                if (composer.inserting || composer.rememberedValue() != linesKeyHash) {
                    O_2.v(linesKeyHash, composer, linesKeyHash, setKeyHash)
                }
                RuntimeBridge.set(NodeUpdaters.setModifier, composer, linesMaterialized)
                composer.startReplaceGroup(-646635023)
                // One text per change line, in list order. An empty list leaves the inner column
                // empty.
                for (line in note.changes as List<String>) {
                    // (flags shl 3) and 0x380 moves lineColor from slot 1, bits 4..6, up into the
                    // text's colour slot, bits 7..9.
                    Texts.text(
                        line, null, lineColor, s0_2.u(12), null, null, null, 0L, null, null, s0_2.u(24), 0, false, 0, 0,
                        null, null, composer, ((flags shl 3) and 0x380) or 0x6000, 48, 260074
                    )
                }
                // Groups close in reverse order of opening: the loop's replace group, then the
                // inner column, then the outer column.
                composer.end(false)
                composer.end(true)
                composer.end(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.d = ReleaseRecompose(note, lineColor, titleColor, changed, 0)
            }
        }

        /**
         * Draws a full-width divider box filled with color. Only color and thickness are compared:
         * both unchanged give 2 + 16 = 18 under the 0x13 mask, and a skipping composer skips the
         * box.
         */
        @JvmStatic
        fun h(color: Long, thickness: Float, composer: ComposerImpl, changed: Int) {
            composer.startRestartGroup(-1520954278)
            val dirty = if ((changed and 6) == 0) {
                (if (composer.changed(color)) 4 else 2) or changed
            } else {
                changed
            }
            if (((if ((changed and 0x30) == 0) dirty or (if (composer.changed(thickness)) 32 else 16) else dirty) and 0x13) == 18 &&
                composer.skipping
            ) {
                composer.skipToGroupEnd()
            } else {
                // thickness is read as dp; the divider spans the full width.
                BoxLayouts.box(
                    Modifier.fillMaxWidth(1.0f).height(Dp(thickness)).background(Color(color.toULong()), RectangleShape),
                    composer, 0
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // DividerRecompose takes thickness, changed and color in that order, which differs
                // from the parameter order.
                scope.d = DividerRecompose(thickness, changed, color)
            }
        }

        /**
         * Draws an error panel: a full-width column padded 32 dp, centred horizontally with 16 dp
         * spacing. It holds the Outlined.Public vector at 64 dp tinted accentColor, a fixed
         * semi-bold heading in titleColor, the message in messageColor, and an outlined retry
         * button that calls onRetry and uses accentColor for its content and border. Both texts
         * pass TextAlignValue(3).
         */
        @JvmStatic
        fun i(
            message: String,
            containerColor: Long,
            titleColor: Long,
            messageColor: Long,
            accentColor: Long,
            onRetry: () -> Unit,
            composer: ComposerImpl,
            changed: Int
        ) {
            composer.startRestartGroup(-1100275318)
            // Slots follow parameter order: message 0, containerColor 1, titleColor 2,
            // messageColor 3, accentColor 4, onRetry 5; onRetry is compared by identity with
            // changedInstance.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(message)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(titleColor)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(messageColor)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(accentColor)) 16384 else 8192)
            }
            val flags = if ((0x30000 and changed) == 0) {
                dirty or (if (composer.changedInstance(onRetry)) 131072 else 65536)
            } else {
                dirty
            }
            // 0x12483 keeps bit 0 and the low bits of slots 0, 2, 3, 4 and 5. Example: all five
            // compared unchanged give 2 + 128 + 1024 + 8192 + 65536 = 74882, and the body is
            // skipped.
            if ((0x12483 and flags) == 74882 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val columnModifier = Modifier.fillMaxWidth(1.0f).padding(32.dp)
                val policy = ColumnPolicies.measurePolicy(
                    Arrangements.spacedBy(16.dp), Alignments.centerHorizontally, composer, 54
                )
                val keyHash = composer.T.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = ModifierMaterializer.materialize(composer, columnModifier)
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
                // The "Outlined.Public" vector is built once and cached.
                var icon = ResourceIcons.publicIcon
                // The vector is built only while ResourceIcons.publicIcon is still null and is
                // then stored there, so later passes and other callers reuse the same object.
                if (icon == null) {
                    // Path coordinates are in a 24 by 24 viewport.
                    val builder = VectorBuilder("Outlined.Public", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fill = SolidFill(ColorValues.black)
                    val path = PathBuilder(0)
                    path.moveTo(12.0f, 2.0f)
                    path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                    path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
                    path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
                    path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f)
                    path.close()
                    path.moveTo(4.0f, 12.0f)
                    path.curveToRelative(0.0f, -0.61f, 0.08f, -1.21f, 0.21f, -1.78f)
                    path.lineTo(8.99f, 15.0f)
                    path.verticalLineToRelative(1.0f)
                    path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                    path.verticalLineToRelative(1.93f)
                    path.curveTo(7.06f, 19.43f, 4.0f, 16.07f, 4.0f, 12.0f)
                    path.close()
                    path.moveTo(17.89f, 17.4f)
                    path.curveToRelative(-0.26f, -0.81f, -1.0f, -1.4f, -1.9f, -1.4f)
                    path.horizontalLineToRelative(-1.0f)
                    path.verticalLineToRelative(-3.0f)
                    path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
                    path.horizontalLineToRelative(-6.0f)
                    path.verticalLineToRelative(-2.0f)
                    path.horizontalLineToRelative(2.0f)
                    path.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                    path.lineTo(10.99f, 7.0f)
                    path.horizontalLineToRelative(2.0f)
                    path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    path.verticalLineToRelative(-0.41f)
                    path.curveTo(17.92f, 5.77f, 20.0f, 8.65f, 20.0f, 12.0f)
                    path.curveToRelative(0.0f, 2.08f, -0.81f, 3.98f, -2.11f, 5.4f)
                    path.close()
                    // addPath takes path.nodes, the commands recorded above, with the solid black
                    // fill, and build() turns the builder into the icon.
                    VectorBuilder.addPath(builder, path.nodes, fill)
                    icon = builder.build()
                    ResourceIcons.publicIcon = icon
                }
                val iconModifier = Modifier.size(64.dp)
                // flags shr 3 brings accentColor from slot 4, bits 13..15, down to bits 10..12,
                // the icon's tint slot 3; 0x1b0 marks the null description and the fixed modifier
                // as static.
                val shifted = flags shr 3
                IconViews.vectorIcon(icon, null, iconModifier, accentColor, composer, (shifted and 0x1c00) or 0x1b0, 0)
                Texts.text(
                    "\u0645\u0634\u06a9\u0644\u06cc \u062f\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0628\u0647\u200c\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u0631\u062e \u062f\u0627\u062f.",
                    null, titleColor, 0L, null, FontWeights.semiBold, null, 0L, null, TextAlignValue(3), 0L, 0, false,
                    0, 0, null, null, composer, (flags and 0x380) or 0x180006, 0, 261050
                )
                // The message keeps its slot 0 bits, and shifted and 0x380 brings messageColor
                // from bits 10..12 into the text's colour slot.
                Texts.text(
                    message, null, messageColor, 0L, null, null, null, 0L, null, TextAlignValue(3), 0L, 0, false, 0, 0,
                    null, null, composer, (flags and 0xe) or (shifted and 0x380), 0, 261114
                )
                // (flags shr 15) and 0xe moves onRetry from slot 5, bits 16..18, into the button's
                // slot 0, so the button gets the same changed-or-same verdict for the click
                // lambda.
                Controls.outlinedButton(
                    onRetry, null, false, CornerShapes.rounded(12f),
                    ButtonColorDefaults.outlinedColors(0L, accentColor, composer, 13), null, d_2.d(1f, accentColor),
                    null, null, ButtonLabels.retryLabel, composer, ((flags shr 15) and 0xe) or 0x30000000, 422
                )
                // Closes the column node; everything from the icon to the button is its child.
                composer.end(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.d = ColorSetRecompose(message, containerColor, titleColor, messageColor, accentColor, onRetry, changed, 3)
            }
        }

        /**
         * Draws a 32 dp box aligned top-start that holds an untinted 24 dp vector icon from a
         * fixed resource id. Only slot 0, store, is compared: the masked value equals 2 only when
         * store is unchanged and bit 0 is clear.
         */
        @JvmStatic
        fun l(store: StoreLink, composer: ComposerImpl, changed: Int) {
            composer.startRestartGroup(1263117786)
            if (((if ((changed and 6) == 0) (if (composer.changed(store)) 4 else 2) or changed else changed) and 3) == 2 &&
                composer.skipping
            ) {
                composer.skipToGroupEnd()
            } else {
                val boxModifier = Modifier.size(32.dp)
                val policy = BoxLayouts.measurePolicy(Alignments.topStart, false)
                val keyHash = composer.T.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = ModifierMaterializer.materialize(composer, boxModifier)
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
                // The icon sits in its own replace group inside the box, closed by end(false)
                // before end(true) closes the box.
                composer.startReplaceGroup(1658613829)
                val storeIcon = VectorLoader.vectorResource(2131165376, composer, 6)
                val tint = ColorValues.unspecified
                IconViews.vectorIcon(
                    storeIcon, "\u06a9\u0627\u0641\u0647\u200c\u0628\u0627\u0632\u0627\u0631",
                    Modifier.size(24.dp), tint, composer, 3456, 0
                )
                composer.end(false)
                composer.end(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.d = SingleRecompose(changed, 6, store)
            }
        }

        /**
         * Shows a modal sheet with corner values 24, 24, 0 and 0, containerColor and contentColor,
         * and zero elevation. It uses a SheetHandle in handleColor and a StoreSheetContent body
         * built from stores, the colours and onSelect. onDismiss goes straight to the sheet.
         */
        @JvmStatic
        fun m(
            stores: List<*>,
            containerColor: Long,
            contentColor: Long,
            handleColor: Long,
            borderColor: Long,
            onDismiss: () -> Unit,
            onSelect: (Any?) -> Unit,
            composer: ComposerImpl,
            changed: Int
        ) {
            composer.startRestartGroup(29419383)
            // stores, onDismiss and onSelect are compared by identity with changedInstance; the
            // four colours are compared by value.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changedInstance(stores)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(containerColor)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(contentColor)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(handleColor)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(borderColor)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDismiss)) 131072 else 65536)
            }
            val flags = if ((0x180000 and changed) == 0) {
                dirty or (if (composer.changedInstance(onSelect)) 1048576 else 524288)
            } else {
                dirty
            }
            // 0x92493 keeps bit 0 and the low bits of all seven slots. Example: nothing changed
            // gives 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 = 599186, and the sheet is
            // skipped.
            if ((flags and 0x92493) == 599186 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val elevation = 0f
                val corner = 24f
                val shape = CornerShapes.corners(corner, corner, 0.0f, 0.0f, 12)
                val handle = LambdaCache.composableLambda(1311935404, SheetHandle(handleColor, 0), composer)
                val body = LambdaCache.composableLambda(
                    -1447019431,
                    StoreSheetContent(stores, contentColor, handleColor, containerColor, borderColor, onSelect),
                    composer
                )
                // Shifting right by 15 moves onDismiss from slot 5 (bits 16..18) into the sheet's
                // slot 0 (bits 1..3). Shifting left by 15 moves contentColor and containerColor
                // into the sheet's higher slots.
                val shifted = flags shl 15
                // Example: if only onDismiss changed, bit 17 is set; shifted right by 15 and
                // masked with 0xe it becomes 4, meaning changed in the sheet's slot 0. The masks
                // 0x380000 and 0x1c00000 place containerColor and contentColor in slots 6 and 7,
                // and 0x6000000 marks the literal elevation in slot 8 as static.
                Sheets.modalSheet(
                    onDismiss, null, null, 0.0f, false, shape, containerColor, contentColor, elevation, 0L, handle,
                    null, null, body, composer,
                    ((flags shr 15) and 0xe) or 0x6000000 or (0x380000 and shifted) or (shifted and 0x1c00000),
                    3078, 6686
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.d = StoreSheetRecompose(
                    stores, containerColor, contentColor, handleColor, borderColor, onDismiss, onSelect, changed
                )
            }
        }

        /**
         * Draws one full-width 54 dp clickable card with a 12-rounded shape, the background colour
         * and the border from d_2.d(1f, borderColor). Its content is StoreButtonContent for store
         * with nameColor and textColor, and a tap calls onClick through the card.
         */
        @JvmStatic
        fun n(
            store: StoreLink,
            background: Long,
            textColor: Long,
            nameColor: Long,
            borderColor: Long,
            onClick: () -> Unit,
            composer: ComposerImpl,
            changed: Int
        ) {
            composer.startRestartGroup(-1560956752)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(store)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(background)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(textColor)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(nameColor)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(borderColor)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 131072 else 65536)
            }
            // 0x12493 keeps bit 0 and the low bits of slots 0 to 5. Example: all six unchanged
            // give 2 + 16 + 128 + 1024 + 8192 + 65536 = 74898, and the card is skipped.
            if ((0x12493 and dirty) == 74898 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val shape = CornerShapes.rounded(12f)
                val border = d_2.d(1f, borderColor)
                // (dirty shr 15) and 0xe moves onClick from slot 5 to slot 0, and 0x30 marks the
                // fixed modifier as static. (dirty shl 9) and 0xe000 moves background from slot 1,
                // bits 4..6, to the card's slot 4, bits 13..15.
                Cards.clickableCard(
                    onClick, Modifier.fillMaxWidth(1.0f).height(54.dp), false, shape, background, 0L, 0.0f, 0.0f,
                    border, null,
                    LambdaCache.composableLambda(1500221883, StoreButtonContent(store, nameColor, textColor), composer),
                    composer, ((dirty shr 15) and 0xe) or 0x30 or ((dirty shl 9) and 0xe000), 740
                )
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // ColorSetRecompose is also used by i, with a different trailing number.
                scope.d = ColorSetRecompose(store, background, textColor, nameColor, borderColor, onClick, changed, 4)
            }
        }

        /**
         * Draws a full-width column with 16 dp spacing: a header from b with isNew false, a
         * divider, then each note through f followed by a divider. In f the note headings get
         * secondaryColor and the change lines titleColor, because q passes titleColor as f's
         * lineColor and secondaryColor as f's titleColor.
         */
        @JvmStatic
        fun q(
            version: String,
            notes: List<*>,
            containerColor: Long,
            titleColor: Long,
            secondaryColor: Long,
            badgeColor: Long,
            dividerColor: Long,
            badgeBackground: Long,
            composer: ComposerImpl,
            changed: Int
        ) {
            composer.startRestartGroup(2003015498)
            // Slots run version 0, notes 1, containerColor 2, titleColor 3, secondaryColor 4,
            // badgeColor 5, dividerColor 6, badgeBackground 7; notes is compared by identity.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(version)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(notes)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(containerColor)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(titleColor)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(secondaryColor)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(badgeColor)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(dividerColor)) 1048576 else 524288)
            }
            val flags = if ((0xc00000 and changed) == 0) {
                dirty or (if (composer.changed(badgeBackground)) 8388608 else 4194304)
            } else {
                dirty
            }
            // 0x492493 keeps bit 0 and the low bits of all eight slots. Example: all unchanged
            // gives 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 + 4194304 = 4793490, and the body
            // is skipped.
            if ((0x492493 and flags) == 4793490 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val columnModifier = Modifier.fillMaxWidth(1.0f)
                val policy = ColumnPolicies.measurePolicy(Arrangements.spacedBy(16.dp), Alignments.start, composer, 6)
                val keyHash = composer.T.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = ModifierMaterializer.materialize(composer, columnModifier)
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
                // q's slots 0 and 2..5 line up with b's. badgeBackground moves from slot 7 to slot
                // 6 by a right shift of 3. 0x30 marks the literal isNew as static.
                b(
                    version, false, containerColor, titleColor, secondaryColor, badgeColor, badgeBackground, composer,
                    (flags and 0xe) or 0x30 or (flags and 0x380) or (flags and 0x1c00) or (0xe000 and flags) or
                        (0x70000 and flags) or ((flags shr 3) and 0x380000)
                )
                // thickness is a literal, which is why the divider flags mark h's slot 1 as
                // static.
                val thickness = 1f
                // Shifting right by 18 moves dividerColor from slot 6 to h's slot 0. 0x30 marks
                // the literal thickness as static.
                val dividerFlags = ((flags shr 18) and 0xe) or 0x30
                h(dividerColor, thickness, composer, dividerFlags)
                // The loop runs inside its own replace group, so the header and the first divider
                // keep their slots when the number of notes changes.
                composer.startReplaceGroup(-796112120)
                // Every note is followed by a divider, so the list always ends with one.
                for (note in notes as List<ReleaseNote>) {
                    // Shifting right by 6 puts titleColor and secondaryColor into f's slots 1 and
                    // 2. f's note slot stays 0, so f compares each note itself.
                    f(note, titleColor, secondaryColor, composer, (flags shr 6) and 0x3f0)
                    h(dividerColor, thickness, composer, dividerFlags)
                }
                composer.end(false)
                // end(false) closes the loop group and end(true) closes the column node.
                composer.end(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.d = HistoryRecompose(
                    version, notes, containerColor, titleColor, secondaryColor, badgeColor, dividerColor,
                    badgeBackground, changed
                )
            }
        }

        /**
         * Draws a full-width column with 16 dp spacing: a header from b with isNew true, a
         * full-width 42 dp update button that calls onUpdate, a divider, the first note's heading,
         * version and change lines, and a closing divider. The button colours come from badgeColor
         * and AppColors.lightOnAccent. The note heading and version use secondaryColor, and the
         * change lines use titleColor.
         */
        @JvmStatic
        fun r(
            heading: String,
            version: String,
            notes: List<*>,
            containerColor: Long,
            titleColor: Long,
            secondaryColor: Long,
            badgeColor: Long,
            dividerColor: Long,
            badgeBackground: Long,
            onUpdate: () -> Unit,
            composer: ComposerImpl,
            changed: Int
        ) {
            composer.startRestartGroup(-451814441)
            // Comparisons start at slot 1, bits 4..6, for version. The further slots are notes 2,
            // containerColor 3, titleColor 4, secondaryColor 5, badgeColor 6, dividerColor 7,
            // badgeBackground 8 and onUpdate 9.
            var dirty = if ((changed and 0x30) == 0) {
                (if (composer.changed(version)) 32 else 16) or changed
            } else {
                changed
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(notes)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(containerColor)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(titleColor)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(secondaryColor)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(badgeColor)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.changed(dividerColor)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.changed(badgeBackground)) 67108864 else 33554432)
            }
            val flags = if ((changed and 0x30000000) == 0) {
                dirty or (if (composer.changedInstance(onUpdate)) 536870912 else 268435456)
            } else {
                dirty
            }
            // 0x12492491 keeps bit 0 and the low bits of slots 1 to 9. Example: all nine unchanged
            // give 16 + 128 + 1024 + 8192 + 65536 + 524288 + 4194304 + 33554432 + 268435456 =
            // 306783376, and the body is skipped.
            if ((flags and 0x12492491) == 306783376 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val columnModifier = Modifier.fillMaxWidth(1.0f)
                val start = Alignments.start
                val policy = ColumnPolicies.measurePolicy(Arrangements.spacedBy(16.dp), start, composer, 6)
                val keyHash = composer.T.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = ModifierMaterializer.materialize(composer, columnModifier)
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
                val shifted3 = flags shr 3
                val shifted6 = flags shr 6
                // Every argument except badgeBackground sits one slot higher in r than in b, so
                // shifted3 lines them up. badgeBackground sits two slots higher, slot 8 against
                // b's slot 6, because dividerColor lies between, so it comes from shifted6. 0x30
                // marks the literal true for isNew as static.
                b(
                    version, true, containerColor, titleColor, secondaryColor, badgeColor, badgeBackground, composer,
                    (shifted3 and 0x70000) or
                        ((shifted3 and 0xe) or 0x30 or (shifted3 and 0x380) or (shifted3 and 0x1c00) or (0xe000 and shifted3)) or
                        (0x380000 and shifted6)
                )
                val buttonModifier = Modifier.fillMaxWidth(1.0f).height(42.dp)
                val buttonShape = CornerShapes.circle
                // (flags shr 27) and 0xe moves onUpdate from slot 9, bits 28..30, into the
                // button's slot 0; 0x30000030 is a fixed mask for the remaining arguments.
                Controls.button(
                    onUpdate, buttonModifier, false, buttonShape,
                    ButtonColorDefaults.filledColors(badgeColor, AppColors.lightOnAccent, 0L, 0L, composer, 12),
                    null, null, null, null, ButtonLabels.updateLabel, composer,
                    ((flags shr 27) and 0xe) or 0x30000030, 484
                )
                val thickness = 1f
                // (flags shr 21) and 0xe moves dividerColor from slot 7, bits 22..24, into h's
                // slot 0, and 0x30 marks the literal thickness as static. Both dividers reuse this
                // mask.
                val dividerFlags = ((flags shr 21) and 0xe) or 0x30
                h(dividerColor, thickness, composer, dividerFlags)
                // Only the first note is shown. With an empty list that block is skipped, but the
                // dividers before and after it are still drawn.
                val latest = notes.firstOrNull() as ReleaseNote?
                composer.startReplaceGroup(1523159007)
                if (latest != null) {
                    val spacing = 8.dp
                    val notePolicy = ColumnPolicies.measurePolicy(Arrangements.spacedBy(spacing), start, composer, 6)
                    val noteKeyHash = composer.T.hashCode()
                    val noteLocalMap = composer.currentCompositionLocalMap
                    val noteMaterialized = ModifierMaterializer.materialize(composer, Modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeBridge.set(NodeUpdaters.setMeasurePolicy, composer, notePolicy)
                    RuntimeBridge.set(NodeUpdaters.setLocalMap, composer, noteLocalMap)
                    if (composer.inserting || composer.rememberedValue() != noteKeyHash) {
                        O_2.v(noteKeyHash, composer, noteKeyHash, setKeyHash)
                    }
                    RuntimeBridge.set(NodeUpdaters.setModifier, composer, noteMaterialized)
                    val titleSize = s0_2.u(14)
                    // (flags shr 9) and 0x380 moves secondaryColor from slot 5, bits 16..18, into
                    // the text's colour slot; the heading and the version line share it.
                    val textFlags = (flags shr 9) and 0x380
                    Texts.text(
                        "\u0627\u0645\u06a9\u0627\u0646\u0627\u062a \u0648 \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u0647\u0627\u06cc \u0634\u06af\u0641\u062a \u0627\u0646\u06af\u06cc\u0632 \u062c\u062f\u06cc\u062f",
                        null, secondaryColor, titleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, textFlags or 0x6006, 0, 262122
                    )
                    Texts.text(
                        "version " + latest.version, null, secondaryColor, s0_2.u(12), null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, textFlags or 0x6000, 0, 262122
                    )
                    Spacers.spacer(composer, Modifier.height(4.dp))
                    val linesPolicy = ColumnPolicies.measurePolicy(Arrangements.spacedBy(spacing), start, composer, 6)
                    val linesKeyHash = composer.T.hashCode()
                    val linesLocalMap = composer.currentCompositionLocalMap
                    val linesMaterialized = ModifierMaterializer.materialize(composer, Modifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeBridge.set(NodeUpdaters.setMeasurePolicy, composer, linesPolicy)
                    RuntimeBridge.set(NodeUpdaters.setLocalMap, composer, linesLocalMap)
                    if (composer.inserting || composer.rememberedValue() != linesKeyHash) {
                        O_2.v(linesKeyHash, composer, linesKeyHash, setKeyHash)
                    }
                    RuntimeBridge.set(NodeUpdaters.setModifier, composer, linesMaterialized)
                    composer.startReplaceGroup(-1537722577)
                    // Each change line is drawn in titleColor; shifted6 and 0x380 brings
                    // titleColor from slot 4, bits 13..15, into the text's colour slot.
                    for (line in latest.changes as List<String>) {
                        Texts.text(
                            line, null, titleColor, s0_2.u(12), null, null, null, 0L, null, null, s0_2.u(24), 0, false,
                            0, 0, null, null, composer, (shifted6 and 0x380) or 0x6000, 48, 260074
                        )
                    }
                    // Closes, in order, the lines' replace group, the inner lines column and the
                    // note column.
                    composer.end(false)
                    composer.end(true)
                    composer.end(true)
                }
                // Closes the replace group opened before the null check, whichever branch ran.
                composer.end(false)
                // The closing divider is drawn whether or not a note was shown.
                h(dividerColor, thickness, composer, dividerFlags)
                // Closes the outer column opened at the top of the body.
                composer.end(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // LatestRecompose gets all ten arguments, heading included, along with the
                // caller's changed bits.
                scope.d = LatestRecompose(
                    heading, version, notes, containerColor, titleColor, secondaryColor, badgeColor, dividerColor,
                    badgeBackground, onUpdate, changed
                )
            }
        }
}
