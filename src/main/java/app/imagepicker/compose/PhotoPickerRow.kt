/*
 * Builds a row of two buttons of equal weight and height for choosing a photo, drawn through the
 * UiComposer API. The filled button runs onSelect and is styled and enabled from whether
 * imageUriState currently holds a non-null Uri. The outlined button gets a StateAccessor over
 * uriSetterState, remembered once per slot, and content from a remembered block of ButtonContent
 * that receives imageUriState. Both variants build the same row. They differ in four places: the
 * filled button's content lambda, the remember group key, the StateAccessor code, and the
 * ButtonContent variant and block key.
 */
package app.imagepicker.compose

import app.fleet.StateAccessor

import android.net.Uri

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2

import border.BorderLine

import brush.SolidColorBrush

import colors.AppColors

import com.google.android.gms.internal.measurement.O_2

import core.UnitValue

import foundation.Arrangements
import foundation.RowPolicies
import app.ui.WeightModifier

import functions.ClickAction
import functions.TwoArgFunction

import lambdas.ComposableBlocks

import material.ButtonStyles
import material.Buttons

import modifier.Alignments
import modifier.EmptyModifier
import modifier.ModifierFactory

import node.NodeSetters

import app.dispatch.ComposerEmpty
import runtime.NodeUpdater
import runtime.ObservableState
import runtime.UiComposer

import shapes.CornerShapes

import app.cities.ButtonContent

/**
 * contentColor fills the filled button's container when a Uri is present and also colours the
 * outlined button and its border brush. The two ObservableState fields are read or wrapped, but
 * not written, in this class.
 */
class PhotoPickerRow(
    @JvmField val contentColor: Long,
    @JvmField val onSelect: ClickAction,
    @JvmField val imageUriState: ObservableState,
    @JvmField val uriSetterState: ObservableState,
    @JvmField val variant: Int,
) : TwoArgFunction {

    /**
     * p1 must be a UiComposer and p2 a Number of change bits. The values fetched before the when
     * are shared by both branches.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unitValue = UnitValue.instance
        val uriSetterState = this.uriSetterState
        val empty = ComposerEmpty.empty
        val imageUriState = this.imageUriState
        val emptyModifier = EmptyModifier.instance
        when (variant) {
            0 -> {
                val composer = p1 as UiComposer
                // The row is skipped only when p2's low two bits equal 2 and canSkip() is true.
                // For example, p2 = 6 masks to 2 and may skip, while p2 = 1 or 3 masks to 1 or 3
                // and always rebuilds the row.
                if ((((p2 as Number).toInt() and 3) != 2) || !composer.canSkip()) {
                    val rowModifier = a_2.l(c_2.c(emptyModifier, 1.0f), 16f)
                    val spacing = 12f
                    // spacing feeds Arrangements.spacedBy here and CornerShapes.roundedShape for
                    // both buttons below, so changing it alters both the gap and the corners
                    // together.
                    val rowPolicy = RowPolicies.rowPolicy(Arrangements.spacedBy(spacing), Alignments.centerVertically, composer, 6)
                    val hashCode = composer.compoundKey.hashCode()
                    val localMap = composer.currentLocals()
                    val materialized = ModifierFactory.materialize(composer, rowModifier)
                    val factory = NodeSetters.factory
                    // Emit the row node and apply its policy, locals, key hash and modifier
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.update(NodeSetters.setMeasurePolicy, composer, rowPolicy)
                    NodeUpdater.update(NodeSetters.setLocalMap, composer, localMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    // O_2.v runs on insertion or when the remembered value differs from hashCode,
                    // which is compoundKeyHash itself because Int.hashCode returns the value.
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        O_2.v(hashCode, composer, hashCode, setKeyHash)
                    }
                    NodeUpdater.update(NodeSetters.setModifier, composer, materialized)
                    // Both buttons use WeightModifier.weight(1.0f) with the same buttonHeight, so
                    // their sizing inputs are identical.
                    val weighted = WeightModifier.weight(1.0f)
                    val buttonHeight = 48f
                    val selectModifier = c_2.d(weighted, buttonHeight)
                    // enabled and both colour choices depend on the same state. With a null Uri,
                    // enabled is false and the colours are inactiveContainer and inactiveContent;
                    // with any Uri, enabled is true and the colours are contentColor and
                    // activeContent.
                    val enabled = (imageUriState.value as Uri?) != null
                    val contentPadding = ButtonStyles.contentPadding
                    val selectedUri = imageUriState.value as Uri?
                    val contentColor = this.contentColor
                    val selectColors = ButtonStyles.buttonColors(
                        if (selectedUri != null) contentColor else AppColors.inactiveContainer,
                        if ((imageUriState.value as Uri?) != null) AppColors.activeContent else AppColors.inactiveContent,
                        0L,
                        0L,
                        composer,
                        12,
                    )
                    val selectShape = CornerShapes.roundedShape(spacing)
                    val selectContent = PickerRowLambdas.selectButtonContent
                    Buttons.filledButton(
                        onSelect, selectModifier, enabled, selectShape, selectColors, null, null, null, null,
                        selectContent, composer, 805306368, 480,
                    )
                    // Remember the second button's click action across recompositions
                    composer.startGroup(-822367322)
                    // The StateAccessor is built only when the slot holds the ComposerEmpty.empty
                    // marker, that is, on the first composition of this group. It is then stored,
                    // and later passes reuse the stored object, so the click action keeps its
                    // identity.
                    var remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        remembered = StateAccessor(uriSetterState, 26)
                        composer.updateRememberedValue(remembered)
                    }
                    // The cast relies on this group's slot holding only the accessor stored above;
                    // storing a different remembered value in the same group would make it throw.
                    val clickAction = remembered as ClickAction
                    composer.endGroup(false)
                    val secondModifier = c_2.d(WeightModifier.weight(1.0f), buttonHeight)
                    val secondShape = CornerShapes.roundedShape(spacing)
                    val secondColors = ButtonStyles.outlinedButtonColors(0L, contentColor, composer, 13)
                    val outlinedBorder = ButtonStyles.outlinedBorder(composer)
                    // A new SolidColorBrush and BorderLine are created on every pass. The border
                    // keeps the width from ButtonStyles.outlinedBorder but takes contentColor as
                    // its brush.
                    val borderBrush = SolidColorBrush(contentColor)
                    // ButtonContent receives imageUriState, so the outlined button's content can
                    // read the same state that drives the filled button. rememberBlock keys that
                    // block with -243306139.
                    Buttons.outlinedButton(
                        clickAction, secondModifier, false, secondShape, secondColors, null,
                        BorderLine(outlinedBorder.width, borderBrush), null, null,
                        ComposableBlocks.rememberBlock(-243306139, ButtonContent(imageUriState, 2), composer),
                        composer, 805306374, 420,
                    )
                    // Both buttons are emitted after the row's setters and before this call, which
                    // makes them the row's children.
                    composer.endGroup(true)
                } else {
                    composer.skipGroup()
                }
                return unitValue
            }
            else -> {
                // This branch has the same layout and styling as variant 0; only the filled
                // button's content comes from PickerRowAltLambdas instead.
                val composer = p1 as UiComposer
                if ((((p2 as Number).toInt() and 3) != 2) || !composer.canSkip()) {
                    val rowModifier = a_2.l(c_2.c(emptyModifier, 1.0f), 16f)
                    val spacing = 12f
                    val rowPolicy = RowPolicies.rowPolicy(Arrangements.spacedBy(spacing), Alignments.centerVertically, composer, 6)
                    val hashCode = composer.compoundKey.hashCode()
                    val localMap = composer.currentLocals()
                    val materialized = ModifierFactory.materialize(composer, rowModifier)
                    val factory = NodeSetters.factory
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.update(NodeSetters.setMeasurePolicy, composer, rowPolicy)
                    NodeUpdater.update(NodeSetters.setLocalMap, composer, localMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        O_2.v(hashCode, composer, hashCode, setKeyHash)
                    }
                    NodeUpdater.update(NodeSetters.setModifier, composer, materialized)
                    val weighted = WeightModifier.weight(1.0f)
                    val buttonHeight = 48f
                    val selectModifier = c_2.d(weighted, buttonHeight)
                    val enabled = (imageUriState.value as Uri?) != null
                    val contentPadding = ButtonStyles.contentPadding
                    val selectedUri = imageUriState.value as Uri?
                    val contentColor = this.contentColor
                    val selectColors = ButtonStyles.buttonColors(
                        if (selectedUri != null) contentColor else AppColors.inactiveContainer,
                        if ((imageUriState.value as Uri?) != null) AppColors.activeContent else AppColors.inactiveContent,
                        0L,
                        0L,
                        composer,
                        12,
                    )
                    val selectShape = CornerShapes.roundedShape(spacing)
                    val selectContent = PickerRowAltLambdas.selectButtonContent
                    Buttons.filledButton(
                        onSelect, selectModifier, enabled, selectShape, selectColors, null, null, null, null,
                        selectContent, composer, 805306368, 480,
                    )
                    // A separate group key and StateAccessor code 29 keep this branch's remembered
                    // accessor distinct from variant 0's.
                    composer.startGroup(1415896804)
                    var remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        remembered = StateAccessor(uriSetterState, 29)
                        composer.updateRememberedValue(remembered)
                    }
                    val clickAction = remembered as ClickAction
                    composer.endGroup(false)
                    val secondModifier = c_2.d(WeightModifier.weight(1.0f), buttonHeight)
                    val secondShape = CornerShapes.roundedShape(spacing)
                    val secondColors = ButtonStyles.outlinedButtonColors(0L, contentColor, composer, 13)
                    val outlinedBorder = ButtonStyles.outlinedBorder(composer)
                    val borderBrush = SolidColorBrush(contentColor)
                    // Block key 433050597 and ButtonContent variant 4 take the place of variant
                    // 0's -243306139 and 2.
                    Buttons.outlinedButton(
                        clickAction, secondModifier, false, secondShape, secondColors, null,
                        BorderLine(outlinedBorder.width, borderBrush), null, null,
                        ComposableBlocks.rememberBlock(433050597, ButtonContent(imageUriState, 4), composer),
                        composer, 805306374, 420,
                    )
                    composer.endGroup(true)
                } else {
                    composer.skipGroup()
                }
                return unitValue
            }
        }
    }
}
