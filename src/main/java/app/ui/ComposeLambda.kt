/*
 * Dispatches one callable over many composable bodies, picked by caseId (0 through 14, with every
 * other value going to the last branch). Each branch casts composerValue to UiComposer and
 * changedValue to a Number of change flags, then casts captured and extra to the types that branch
 * needs. Most branches run only when shouldExecute allows it and otherwise call skipToGroupEnd.
 * Cases 3, 11 and 14 and the fallback skip only when the low two flag bits equal 2 and the
 * composer is skipping. Cases 5, 8, 10, 12 and 14 emit a layout node in the same fixed order:
 * measure policy, composition locals, key hash, modifier, children, and then end(true).
 */
package app.ui

import androidx.compose.foundation.layout.LayoutWeightElement
import checks.Requirements
import app.lazy.items.DispatchLambda
import graphics.VectorImage
import labels.LabelLambda
import lambda.ContentLambda
import app.ui.runnables.ActionState
import app.ui.runnables.ComposableLambdaCache
import lazy.ItemContents
import lazy.ItemProvider
import lazy.ItemsScope
import list.ListItemScope
import material.ContentStyles
import material.IconViews
import material.ItemSizes
import material.ItemStyle
import material.ListEntry
import material.SchemeColors
import material.SlotData
import material.TextComponents
import material.Theming
import material.TypeScale
import menu.MenuData
import menu.MenuSession
import menuui.ContextMenuPopup
import node.NodeSetters
import offers.OfferBarColors
import placement.PlacementCallback
import app.dispatch.ComposeSetter
import runtime.CompositionSentinel
import runtime.StateHolder
import runtime.UiComposer
import runtime.ValueState
import semantics.SemanticsOps
import text.TextWeight
import textmenu.ContextMenuSource
import theme.AppTypography
import theme.ColorPalette
import tokens.TextStyleTokens
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierFactory
import unit.FontSize
import waybills.WaybillBarColors
import widgets.TopBars

/**
 * Holds the two values a branch needs plus the branch selector. A caseId paired with captured or
 * extra values of the wrong types fails with a ClassCastException when it is invoked.
 */
class ComposeLambda(
    val captured: Any?,
    val caseId: Int,
    val extra: Any?
    ) : (Any?, Any?) -> Any? {

    /**
     * Takes the content lambda second but stores it in captured, so content-wrapping callers can
     * pass the scope object first.
     */
    constructor(extra: Any?, lambda: ContentLambda, caseId: Int) : this(lambda, caseId, extra)

    /**
     * Takes the composer and the change flags, in the two-argument shape a composable lambda is
     * called with.
     */
    override fun invoke(composerValue: Any?, changedValue: Any?): Any? {
        when (caseId) {
            // Runs the captured content with extra as its BoxWithConstraintsScopeImpl scope,
            // passing 0 as the change flags.
            0 -> {
                val composer = composerValue as UiComposer
                val changed = (changedValue as Number).toInt()
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    (captured as ContentLambda).invoke(extra as BoxWithConstraintsScopeImpl, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val composer = composerValue as UiComposer
                val changed = (changedValue as Number).toInt()
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The provider is read anew on each run through itemProvider.invoke(), so item
                    // count and keys reflect the current list.
                    val indexedItems = captured as ComposableLambdaCache
                    val currentP = indexedItems.itemProvider.invoke() as ItemProvider
                    val state = extra as ActionState
                    // state.count caches the index where the key was last found, and state.value
                    // holds the key itself.
                    var index = state.count
                    val itemCount = currentP.itemCount()
                    val key = state.value
                    // The remembered index is stale when the key moved; look it up again
                    if (index >= itemCount || currentP.keyAt(index) != key) {
                        // For example, with a cached index of 3 and an item count of 3, index 3 is
                        // out of range, so indexOf(key) runs. If it returns 1, the cache becomes
                        // 1. If it returns -1, the cache keeps its old value and nothing is shown.
                        index = currentP.indexOf(key)
                        if (index != -1) {
                            state.count = index
                        }
                    }

                    // The found and missing branches use different group keys, so switching
                    // between them replaces the group instead of reusing its slots.
                    if (index != -1) {
                        composer.startReplaceGroup(-1664741271)
                        ItemContents.show(currentP, indexedItems.stateHolder, index, state.value, composer, 0)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-1664505826)
                        composer.end(false)
                    }

                    // The dispose block captures the state instance, so it is rebuilt only when a
                    // different ActionState arrives or nothing is remembered yet.
                    val changedState = composer.changedInstance(state)
                    var block = composer.rememberedValue()
                    if (changedState || block === CompositionSentinel.Empty) {
                        block = DispatchLambda(5, state)
                        composer.updateRememberedValue(block)
                    }

                    // The effect is keyed on the item key, not the index, and receives the
                    // remembered block.
                    ComposeSetter.disposableEffect(key, block as (Any?) -> Any?, composer)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val composer = composerValue as UiComposer
                val changed = (changedValue as Number).toInt()
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    (captured as ContentLambda).invoke(extra as ItemsScope, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val composer = composerValue as UiComposer
                // This branch skips only when the low two bits equal 2 and the composer is
                // skipping, rather than calling shouldExecute.
                if (((changedValue as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val colors = extra as WaybillBarColors
                    val background = colors.background
                    // The value built from 17 is wrapped in FontSize and passed to the top bar as
                    // its text size.
                    val fontSize = com.google.crypto.tink.shaded.protobuf.s0_2.u(17)
                    val size = FontSize(fontSize)
                    // The captured lambda is handed to the bar as its callback, and the
                    // background, content and accent colors all come from the WaybillBarColors in
                    // extra.
                    TopBars.topBar("بارنامه های من",
                        captured as () -> Unit, background, colors.content, colors.accent, null, null, null, false,
                        size, 0.0f, 24f, composer, 805306374, 48, 1504)
                }
            }
            4 -> {
                val composer = composerValue as UiComposer
                val changed = (changedValue as Number).toInt()
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val source = captured as ContextMenuSource
                    // The derived state reads source::data, so it is recreated whenever a
                    // different source arrives and the popup never reads from a stale source.
                    val sourceChanged = composer.changed(source)
                    var block = composer.rememberedValue()
                    if (sourceChanged || block === CompositionSentinel.Empty) {
                        block = ComposeSetter.derivedStateOf(source::data)
                        composer.updateRememberedValue(block)
                    }

                    // Reading value yields the current MenuData, which is shown in the popup for
                    // the MenuSession in extra.
                    val value = (block as ValueState).value as MenuData
                    ContextMenuPopup.show(extra as MenuSession, value, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                val composer = composerValue as UiComposer
                val changed = (changedValue as Number).toInt()
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Builds the row modifier from the empty modifier, the minimum item width and
                    // height, and the InsetValues held in captured.
                    val modifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.c_2.a(EmptyModifier, ItemSizes.minWidth, ItemSizes.minHeight),
                        captured as InsetValues)
                    // Children are centered both horizontally and vertically.
                    val measurePolicy = RowPolicies.rememberRowPolicy(Arrangements.Center, Alignments.CenterVertically, composer, 54)

                    // The compound key hash is folded from Long to Int. It is written to the node
                    // only when inserting or when it differs from the remembered value.
                    val hashCode = java.lang.Long.hashCode(composer.compoundKeyHash)
                    val presenceState = composer.currentCompositionLocalMap()
                    val composeModifier = ModifierFactory.materialize(composer, modifier)

                    val constructor = NodeSetters.Constructor
                    // The node must be started, then created or reused, and then given its setters
                    // before any content runs. end(true) at the end of the branch closes it.
                    composer.startReusableNode()
                    // While inserting, a fresh node is built from NodeSetters.Constructor.
                    // Otherwise, the node already in the slot table is reused.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }

                    ComposeSetter.update(NodeSetters.SetMeasurePolicy, composer, measurePolicy)
                    ComposeSetter.update(NodeSetters.SetResolvedLocals, composer, presenceState)

                    val param = NodeSetters.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        com.google.android.gms.internal.measurement.O_2.v(hashCode, composer, hashCode, param)
                    }

                    // The modifier is set last, then the content in extra runs with
                    // RowContentScope as its receiver and 6 as its flags.
                    ComposeSetter.update(NodeSetters.SetModifier, composer, composeModifier)
                    (extra as (Any?, Any?, Any?) -> Any?).invoke(RowContentScope, composer, 6)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                val composer = composerValue as UiComposer
                val changed = (changedValue as Number).toInt()
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    ContentStyles.provide((extra as ItemStyle).textStyle, TextStyleTokens.body, captured as ContentLambda, composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                val composer = composerValue as UiComposer
                val changed = (changedValue as Number).toInt()
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    TextComponents.provideTextStyle((extra as TypeScale).labelStyle, captured as ContentLambda, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            8 -> {
                val composer = composerValue as UiComposer
                val changed = (changedValue as Number).toInt()
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Follows the same node sequence as case 5, but uses an empty modifier and a
                    // top-start box policy. Its content receives the SlotData from extra.
                    val mod = EmptyModifier
                    val measurePolicy = BoxPolicies.boxPolicy(Alignments.TopStart, false)

                    val hashCode = java.lang.Long.hashCode(composer.compoundKeyHash)
                    val presenceState = composer.currentCompositionLocalMap()
                    val composeModifier = ModifierFactory.materialize(composer, mod)

                    val constructor = NodeSetters.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }

                    ComposeSetter.update(NodeSetters.SetMeasurePolicy, composer, measurePolicy)
                    ComposeSetter.update(NodeSetters.SetResolvedLocals, composer, presenceState)

                    val param = NodeSetters.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        com.google.android.gms.internal.measurement.O_2.v(hashCode, composer, hashCode, param)
                    }

                    ComposeSetter.update(NodeSetters.SetModifier, composer, composeModifier)
                    (captured as ContentLambda).invoke(extra as SlotData, composer, 6)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            9 -> {
                val composer = composerValue as UiComposer
                val changed = (changedValue as Number).toInt()
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The entry in extra is passed straight to the captured three-argument lambda
                    // with 0 flags, and no node is emitted.
                    val item = extra as ListEntry
                    (captured as (Any?, Any?, Any?) -> Any?).invoke(item, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            10 -> {
                val composer = composerValue as UiComposer
                val changed = (changedValue as Number).toInt()
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val mod = EmptyModifier
                    // The sentinel is the only guard, so the callback is built once and keeps the
                    // StateHolder from the first composition, even if a later extra differs.
                    var block = composer.rememberedValue()
                    if (block === CompositionSentinel.Empty) {
                        block = PlacementCallback(extra as StateHolder, 13)
                        composer.updateRememberedValue(block)
                    }
                    // The remembered callback is attached to the empty modifier before the
                    // modifier is materialized.
                    val modifier = androidx.compose.ui.layout.a_2.d(mod, block as (Any?) -> Any?)

                    val measurePolicy = BoxPolicies.boxPolicy(Alignments.TopStart, false)

                    val hashCode = java.lang.Long.hashCode(composer.compoundKeyHash)
                    val presenceState = composer.currentCompositionLocalMap()
                    val composeModifier = ModifierFactory.materialize(composer, modifier)

                    val constructor = NodeSetters.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }

                    ComposeSetter.update(NodeSetters.SetMeasurePolicy, composer, measurePolicy)
                    ComposeSetter.update(NodeSetters.SetResolvedLocals, composer, presenceState)

                    val param = NodeSetters.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        com.google.android.gms.internal.measurement.O_2.v(hashCode, composer, hashCode, param)
                    }

                    // The captured content runs inside the box with only the composer and 0 flags,
                    // and no scope receiver.
                    ComposeSetter.update(NodeSetters.SetModifier, composer, composeModifier)
                    (captured as ContentLambda).invoke(composer, 0)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            11 -> {
                val composer = composerValue as UiComposer
                if (((changedValue as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // Wraps the captured content in the theme using the SchemeColors in extra and
                    // the shared app typography. The second theme argument is left null.
                    val typography = AppTypography.typography
                    val content = captured as ContentLambda
                    Theming.theme(
                        extra as SchemeColors,
                        null,
                        typography,
                        content,
                        composer,
                        0
                    )
                }
            }
            12 -> {
                val composer = composerValue as UiComposer
                val changed = (changedValue as Number).toInt()
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val baseModifier = EmptyModifier
                    val modifier = extra as String
                    // The semantics block captures the label string, so it is rebuilt whenever the
                    // string changes and always describes the current label.
                    val labelChanged = composer.changed(modifier)
                    var block = composer.rememberedValue()
                    if (labelChanged || block === CompositionSentinel.Empty) {
                        block = LabelLambda(modifier, 4)
                        composer.updateRememberedValue(block)
                    }

                    // The semantics are applied to the empty modifier with false as the second
                    // argument before the modifier is materialized for the box.
                    val newModifier = SemanticsOps.applySemantics(baseModifier, false, block as (Any?) -> Any?)

                    val measurePolicy = BoxPolicies.boxPolicy(Alignments.TopStart, false)

                    val hashCode = java.lang.Long.hashCode(composer.compoundKeyHash)
                    val presenceState = composer.currentCompositionLocalMap()
                    val mod = ModifierFactory.materialize(composer, newModifier)

                    val constructor = NodeSetters.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }

                    ComposeSetter.update(NodeSetters.SetMeasurePolicy, composer, measurePolicy)
                    ComposeSetter.update(NodeSetters.SetResolvedLocals, composer, presenceState)

                    val param = NodeSetters.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        com.google.android.gms.internal.measurement.O_2.v(hashCode, composer, hashCode, param)
                    }

                    ComposeSetter.update(NodeSetters.SetModifier, composer, mod)
                    (captured as ContentLambda).invoke(composer, 0)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            13 -> {
                val composer = composerValue as UiComposer
                val changed = (changedValue as Number).toInt()
                // The captured content receives the ListItemScope from extra with flags 6.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    (captured as ContentLambda).invoke(extra as ListItemScope, composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            14 -> {
                val composer = composerValue as UiComposer
                if (((changedValue as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val mod1 = EmptyModifier
                    // The row modifier is built from the empty modifier with the values 1.0f, 20
                    // and 14.
                    val mod2 = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.c_2.c(mod1, 1.0f), 20, 14)
                    val centerVertically = Alignments.CenterVertically
                    // Children are spaced 12 apart and centered vertically.
                    val measurePolicy = RowPolicies.rememberRowPolicy(Arrangements.spacedBy(12), centerVertically, composer, 54)

                    val hashCode = java.lang.Long.hashCode(composer.compoundKeyHash)
                    val presenceState = composer.currentCompositionLocalMap()
                    val composeModifier = ModifierFactory.materialize(composer, mod2)

                    val constructor = NodeSetters.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }

                    ComposeSetter.update(NodeSetters.SetMeasurePolicy, composer, measurePolicy)
                    ComposeSetter.update(NodeSetters.SetResolvedLocals, composer, presenceState)

                    val param = NodeSetters.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        com.google.android.gms.internal.measurement.O_2.v(hashCode, composer, hashCode, param)
                    }

                    ComposeSetter.update(NodeSetters.SetModifier, composer, composeModifier)

                    // The accent color tints both the icon and the text, so the two always match.
                    val tint = ColorPalette.accent
                    val sz = androidx.compose.foundation.layout.c_2.j(mod1, 22)
                    // The captured VectorImage is drawn at the size built from 22, with no content
                    // description.
                    IconViews.icon(captured as VectorImage, null,
                        sz,
                        tint,
                        composer, 3504, 0)

                    val fontSize = com.google.crypto.tink.shaded.protobuf.s0_2.u(14)
                    val weight = TextWeight.Emphasized

                    // The same positive-weight check runs here as in a weight modifier. With 1.0f
                    // it does not throw.
                    if (!(1.0f > 0.0)) {
                        Requirements.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // Weight 1 with fill true lets the text in extra take the row space left after
                    // the icon.
                    val weightMod = LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)

                    TextComponents.text(extra as String,
                        weightMod,
                        tint, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262056)
                    // Closes the row node opened above, after both children are emitted.
                    composer.end(true)
                }
            }
            else -> {
                // Every caseId not matched above, including negative values and values over 14,
                // lands here and requires OfferBarColors in extra.
                val composer = composerValue as UiComposer
                if (((changedValue as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val colors = extra as OfferBarColors
                    val background = colors.background
                    // Unlike case 3, this bar passes no font size, so the trailing flag values
                    // differ.
                    TopBars.topBar("بارهای پیشنهادی نمونه", captured as () -> Unit, background, colors.content, colors.accent,
                        null, null, null, false, null, 0.0f, 0.0f, composer, 6, 0, 4064)
                }
            }
        }
        // Every branch falls through to here, so the result is always Unit.
        return Unit
    }
}
