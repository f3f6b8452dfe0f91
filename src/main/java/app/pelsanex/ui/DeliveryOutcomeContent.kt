/*
 * Draws a delivery-outcome screen inside the given padding: a scrollable area with a header (icon,
 * title, secondary, primary and footer text), a fixed instruction line, one row per option with
 * dividers, an optional subtitle, and a row of confirm and cancel buttons. Every layout node is
 * emitted by hand through the Composer, so each startReusableNode must be closed by an endNode in
 * reverse order of opening. The chosen option is read from selectedOptionState and compared with
 * each option's outcome. uiState must hold a DeliveryOutcomeUiState whose isSubmitting flag
 * disables both buttons. Click handlers are remembered and rebuilt only when their keyed inputs
 * change.
 */
package app.pelsanex.ui

import app.ui4.J2_2
import app.ui4.K1_2
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.navigationBarsPadding
import app.components.OptionRowKt
import app.handlers.OutcomeClickAction
import app.model.SelectionValue
import com.bt.barex.feature.list.pelsanex.DeliveryOutcomeVM

/**
 * Serves as a content function that takes padding; every input is fixed at construction, and
 * invoke reads selectedOptionState and uiState afresh on each call.
 */
class DeliveryOutcomeContent(
    val scrollState: androidx.compose.foundation.ScrollState,
    val subtitle: String?,
    val subtitleColor: Long,
    val secondaryColor: Long,
    val title: String,
    val titleColor: Long,
    val secondaryText: String,
    val primaryText: String,
    val footerText: String,
    val options: List<DeliveryOutcomeOption>,
    val optionColor: Long,
    val uiState: androidx.compose.runtime.MutableState<Any?>,
    val selectedOptionState: androidx.compose.runtime.MutableState<Any?>,
    val buttonColor: Long,
    val accentColor: Long,
    val deliveryOutcomeVM: DeliveryOutcomeVM,
    val callId: String,
    val cancelButtonColor: Long,
    val onCancel: () -> Unit
) : Function3<androidx.compose.foundation.layout.PaddingValues, androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(padding: androidx.compose.foundation.layout.PaddingValues, composer: androidx.compose.runtime.Composer, changed: Int) {
        // Recompose unless the padding is unchanged and the composer allows skipping
        val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed
        // Masking with 0x13 keeps bits 0, 1 and 4, and the result equals 18 only when bits 1 and 4
        // are set and bit 0 is clear. With dirty = 2 the mask gives 2, so the body runs even
        // though padding is unchanged.
        if ((dirty and 0x13) != 18 || !composer.skipping) {
            val modifier = androidx.compose.ui.Modifier
            val fillMaxSize: Modifier = androidx.compose.foundation.layout.c_2.c
            val boxPolicy = A.u_2.d(p0.c_2.m, false)
            val boxKeyHash = composer.compoundKeyHash.hashCode()
            val boxLocals = composer.currentCompositionLocalMap
            val boxModifier = p0.a_2.d(composer, fillMaxSize)
            val nodeFactory = O0.j_2.b
            // Every node follows the same steps: start a reusable node, create it when inserting
            // or reuse the existing one otherwise, apply policy, locals, key hash and modifier,
            // emit children, then endNode. Dropping or reordering an endNode shifts every later
            // child into the wrong parent.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = O0.j_2.f
            d0.b_2.z(setMeasurePolicy, composer, boxPolicy)
            val setLocals = O0.j_2.e
            d0.b_2.z(setLocals, composer, boxLocals)
            val setKeyHash = O0.j_2.g
            // The key-hash update runs only on insert or when the remembered value differs from
            // boxKeyHash, so an unchanged hash skips the call.
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                com.google.android.gms.internal.measurement.O_2.v(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            val setModifier = O0.j_2.d
            d0.b_2.z(setModifier, composer, boxModifier)
            // Main container
            val scrolledModifier = androidx.fragment.app.F_2.D(
                androidx.compose.foundation.layout.a_2.k(fillMaxSize, padding), scrollState)
            // spacing feeds contentModifier, routeRowModifier, the modifier after the options list
            // and the button row policy, so changing it moves all four places.
            val spacing = 16f
            val contentModifier = androidx.compose.foundation.layout.a_2.l(scrolledModifier, spacing)
            val topArrangement = A.o_2.c
            val startAlignment = p0.c_2.y
            val contentPolicy = A.D_2.a(topArrangement, startAlignment, composer, 0)
            val contentKeyHash = composer.compoundKeyHash.hashCode()
            val contentLocals = composer.currentCompositionLocalMap
            val contentNodeModifier = p0.a_2.d(composer, contentModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            d0.b_2.z(setMeasurePolicy, composer, contentPolicy)
            d0.b_2.z(setLocals, composer, contentLocals)
            if (composer.inserting || composer.rememberedValue() != contentKeyHash) {
                com.google.android.gms.internal.measurement.O_2.v(contentKeyHash, composer, contentKeyHash, setKeyHash)
            }
            d0.b_2.z(setModifier, composer, contentNodeModifier)
            // Header
            val headerModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
            val headerPolicy = A.D_2.a(A.o_2.g(32f), startAlignment, composer, 6)
            val headerKeyHash = composer.compoundKeyHash.hashCode()
            val headerLocals = composer.currentCompositionLocalMap
            val headerNodeModifier = p0.a_2.d(composer, headerModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            d0.b_2.z(setMeasurePolicy, composer, headerPolicy)
            d0.b_2.z(setLocals, composer, headerLocals)
            if (composer.inserting || composer.rememberedValue() != headerKeyHash) {
                com.google.android.gms.internal.measurement.O_2.v(headerKeyHash, composer, headerKeyHash, setKeyHash)
            }
            d0.b_2.z(setModifier, composer, headerNodeModifier)
            val routeRowModifier = androidx.compose.foundation.layout.a_2.p(
                androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), spacing, 0.0f, 0.0f, 0.0f, 14)
            val routeRowPolicy = A.k0_2.a(A.o_2.g(28f), p0.c_2.w, composer, 54)
            val routeRowKeyHash = composer.compoundKeyHash.hashCode()
            val routeRowLocals = composer.currentCompositionLocalMap
            val routeRowNodeModifier = p0.a_2.d(composer, routeRowModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            d0.b_2.z(setMeasurePolicy, composer, routeRowPolicy)
            d0.b_2.z(setLocals, composer, routeRowLocals)
            if (composer.inserting || composer.rememberedValue() != routeRowKeyHash) {
                com.google.android.gms.internal.measurement.O_2.v(routeRowKeyHash, composer, routeRowKeyHash, setKeyHash)
            }
            d0.b_2.z(setModifier, composer, routeRowNodeModifier)
            // Icon
            app.ui4.w0_2.a(i3.b_2.P(2131165553, composer, 0), null,
                androidx.compose.foundation.layout.c_2.k(modifier, 8f, 63f), w0.r_2.g, composer, 3504, 0)
            // Title + subtitle
            val weight = 1.0
            // weight is the constant 1.0, so this guard cannot fire as written; it only matters if
            // weight is changed to zero or below.
            if (!(weight > 0.0)) {
                B.a_2.a("invalid weight; must be greater than zero")
            }
            // minOf(1.0f, Float.MAX_VALUE) evaluates to 1.0f, which is passed with true to build
            // textsWeight.
            val textsWeight = A.n0_2Kt.b(kotlin.comparisons.minOf(1.0f, Float.MAX_VALUE), true)
            val textSpacing = 2f
            val textsPolicy = A.D_2.a(A.o_2.g(textSpacing), startAlignment, composer, 54)
            val textsKeyHash = composer.compoundKeyHash.hashCode()
            val textsLocals = composer.currentCompositionLocalMap
            val textsNodeModifier = p0.a_2.d(composer, textsWeight)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            d0.b_2.z(setMeasurePolicy, composer, textsPolicy)
            d0.b_2.z(setLocals, composer, textsLocals)
            if (composer.inserting || composer.rememberedValue() != textsKeyHash) {
                com.google.android.gms.internal.measurement.O_2.v(textsKeyHash, composer, textsKeyHash, setKeyHash)
            }
            d0.b_2.z(setModifier, composer, textsNodeModifier)
            val firstTextsPolicy = A.D_2.a(A.o_2.g(textSpacing), startAlignment, composer, 54)
            val firstTextsKeyHash = composer.compoundKeyHash.hashCode()
            val firstTextsLocals = composer.currentCompositionLocalMap
            val firstTextsNodeModifier = p0.a_2.d(composer, modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            d0.b_2.z(setMeasurePolicy, composer, firstTextsPolicy)
            d0.b_2.z(setLocals, composer, firstTextsLocals)
            if (composer.inserting || composer.rememberedValue() != firstTextsKeyHash) {
                com.google.android.gms.internal.measurement.O_2.v(firstTextsKeyHash, composer, firstTextsKeyHash, setKeyHash)
            }
            d0.b_2.z(setModifier, composer, firstTextsNodeModifier)
            // Title text
            val titleSize = com.google.crypto.tink.shaded.protobuf.s0_2.u(16)
            val fontWeight = androidx.compose.ui.text.font.FontWeight.W500
            J2_2.b(title, null, titleColor, titleSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 1597440, 0, 262058)
            // Secondary text
            val secondarySize = com.google.crypto.tink.shaded.protobuf.s0_2.u(14)
            J2_2.b(secondaryText, null, secondaryColor, secondarySize, null, fontWeight, null, 0L, null, null, 0L, 0,
                false, 2, 0, null, null, composer, 1597440, 24576, 245674)
            // Closes the node that holds title and secondary text; the node opened next holds
            // primary and footer text and is its sibling inside the texts node.
            composer.endNode()
            val secondTextsPolicy = A.D_2.a(A.o_2.g(textSpacing), startAlignment, composer, 54)
            val secondTextsKeyHash = composer.compoundKeyHash.hashCode()
            val secondTextsLocals = composer.currentCompositionLocalMap
            val secondTextsNodeModifier = p0.a_2.d(composer, modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            d0.b_2.z(setMeasurePolicy, composer, secondTextsPolicy)
            d0.b_2.z(setLocals, composer, secondTextsLocals)
            if (composer.inserting || composer.rememberedValue() != secondTextsKeyHash) {
                com.google.android.gms.internal.measurement.O_2.v(secondTextsKeyHash, composer, secondTextsKeyHash, setKeyHash)
            }
            d0.b_2.z(setModifier, composer, secondTextsNodeModifier)
            // Primary text
            val primarySize = com.google.crypto.tink.shaded.protobuf.s0_2.u(16)
            J2_2.b(primaryText, null, titleColor, primarySize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0,
                0, null, null, composer, 1597440, 0, 262058)
            val footerSize = com.google.crypto.tink.shaded.protobuf.s0_2.u(14)
            J2_2.b(footerText, null, secondaryColor, footerSize, null, fontWeight, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, composer, 1597440, 0, 262058)
            // These three calls close, in order, the second text node, the texts node and the
            // route row node, so the instruction text below lands directly in the header node.
            composer.endNode()
            composer.endNode()
            composer.endNode()
            // Instruction text
            val instructionSize = com.google.crypto.tink.shaded.protobuf.s0_2.u(12)
            // The instruction is a fixed literal rather than a constructor value, drawn in
            // secondaryColor at size 12.
            J2_2.b("\u06cc\u06a9\u06cc \u0627\u0632 \u06af\u0632\u06cc\u0646\u0647 \u0647\u0627\u06cc \u0632\u06cc\u0631 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f \u0648 \u062f\u06a9\u0645\u0647 \u062a\u0623\u06cc\u06cc\u062f \u0631\u0627 \u0628\u0632\u0646\u06cc\u062f .",
                androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), secondaryColor, instructionSize, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24630, 0, 262120)
            // Closes the header node; the call after it is emitted in the content node, between
            // the header and the options list.
            composer.endNode()
            A.h_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, 14f))
            // Options list
            val optionsModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
            val optionsPolicy = A.D_2.a(A.o_2.g(4f), startAlignment, composer, 6)
            val optionsKeyHash = composer.compoundKeyHash.hashCode()
            val optionsLocals = composer.currentCompositionLocalMap
            val optionsNodeModifier = p0.a_2.d(composer, optionsModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            d0.b_2.z(setMeasurePolicy, composer, optionsPolicy)
            d0.b_2.z(setLocals, composer, optionsLocals)
            if (composer.inserting || composer.rememberedValue() != optionsKeyHash) {
                com.google.android.gms.internal.measurement.O_2.v(optionsKeyHash, composer, optionsKeyHash, setKeyHash)
            }
            d0.b_2.z(setModifier, composer, optionsNodeModifier)
            // Wrapping the loop in one replace group lets the option count differ between passes
            // without disturbing the groups that follow.
            composer.startReplaceGroup(257757797)
            val empty = androidx.compose.runtime.Composer.Empty
            val selection: androidx.compose.runtime.State<Any?> = selectedOptionState
            options.forEachIndexed { index, option ->
                composer.startReplaceGroup(257758972)
                // Divider
                if (index == 0) {
                    K1_2.f(null, 1f, optionColor, composer, 48, 1)
                }
                composer.endReplaceGroup()
                val label = option.label
                // Matching uses reference identity, so a row shows as selected only when the
                // stored value is the same object as option.outcome; an equal but distinct
                // instance does not match.
                val isSelected = (selection.value as SelectionValue?) === option.outcome
                composer.startReplaceGroup(-779370320)
                // The row action is rebuilt when uiState or the option reports a change, or when
                // nothing is remembered yet (empty); the selection itself is not checked.
                val optionChanged = composer.changed(uiState) or composer.changed(option)
                var rememberedClick = composer.rememberedValue()
                if (optionChanged || rememberedClick === empty) {
                    rememberedClick = OutcomeClickAction(option, uiState, selection, 2)
                    composer.updateRememberedValue(rememberedClick)
                }
                val onOptionClick = rememberedClick as () -> Unit
                composer.endReplaceGroup()
                OptionRowKt.OptionRow(label, option.iconRes, option.textColor, isSelected, onOptionClick, composer, 0)
                K1_2.f(null, 1f, optionColor, composer, 48, 1)
            }
            composer.endReplaceGroup()
            composer.endNode()
            // Both calls come after the options node closes, so they sit in the content node below
            // the list.
            A.h_2.b(composer, modifier.navigationBarsPadding())
            A.h_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, spacing))
            // Optional subtitle
            composer.startReplaceGroup(916148389)
            // Copying the property into a local lets the null check smart-cast it to String.
            val subtitle = this.subtitle
            if (subtitle != null) {
                val subtitleModifier = androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, 0.0f, 0.0f, 12f, 7)
                val subtitleSize = com.google.crypto.tink.shaded.protobuf.s0_2.u(13)
                J2_2.b(subtitle, subtitleModifier, subtitleColor, subtitleSize, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 24624, 0, 262120)
            }
            composer.endReplaceGroup()
            // Buttons row
            val buttonsModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
            val buttonsPolicy = A.k0_2.a(A.o_2.g(spacing), p0.c_2.v, composer, 6)
            val buttonsKeyHash = composer.compoundKeyHash.hashCode()
            val buttonsLocals = composer.currentCompositionLocalMap
            val buttonsNodeModifier = p0.a_2.d(composer, buttonsModifier)
            // Reads the same factory as nodeFactory, and the button row is built with the same
            // node steps as the rest.
            val buttonsNodeFactory = O0.j_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(buttonsNodeFactory)
            } else {
                composer.useNode()
            }
            d0.b_2.z(O0.j_2.f, composer, buttonsPolicy)
            d0.b_2.z(O0.j_2.e, composer, buttonsLocals)
            val setButtonsKeyHash = O0.j_2.g
            if (composer.inserting || composer.rememberedValue() != buttonsKeyHash) {
                com.google.android.gms.internal.measurement.O_2.v(buttonsKeyHash, composer, buttonsKeyHash, setButtonsKeyHash)
            }
            d0.b_2.z(O0.j_2.d, composer, buttonsNodeModifier)
            // Confirm button
            if (!(weight > 0.0)) {
                B.a_2.a("invalid weight; must be greater than zero")
            }
            val confirmWeight = A.n0_2Kt.b(kotlin.comparisons.minOf(1.0f, Float.MAX_VALUE), true)
            val buttonHeight = 42f
            val confirmModifier = androidx.compose.foundation.layout.c_2.d(confirmWeight, buttonHeight)
            val defaultContentPadding = a0.l_2.a
            val confirmContainer = buttonColor
            // Disabled colors are derived from the enabled ones, with factor 0.3 for the container
            // and 0.5 for the content; the cancel button applies the same factors to its own
            // colors.
            val confirmDisabledContainer = w0.r_2.b(0.3f, confirmContainer)
            val confirmContent = accentColor
            val confirmColors = a0.l_2.a(confirmContainer, confirmContent, confirmDisabledContainer,
                w0.r_2.b(0.5f, confirmContent), composer, 0)
            // The same radius builds both button shapes, so changing it changes both.
            val cornerRadius = 1000f
            val confirmShape = I.e_2.a(cornerRadius)
            // Confirm is enabled only when an option is selected and no submission is running; for
            // example, a selection with isSubmitting true still gives false. uiState must hold a
            // DeliveryOutcomeUiState or the cast throws.
            val canConfirm = (selection.value as SelectionValue?) != null &&
                !(uiState.value as DeliveryOutcomeUiState).isSubmitting
            composer.startReplaceGroup(257807180)
            val vm = deliveryOutcomeVM
            // The confirm action is rebuilt when the view model instance or callId changes, so it
            // never keeps an old id; the selection state is passed in but not checked.
            val vmChanged = composer.changedInstance(vm)
            val id = callId
            val confirmChanged = vmChanged or composer.changed(id)
            var rememberedConfirm = composer.rememberedValue()
            if (confirmChanged || rememberedConfirm === empty) {
                val confirmAction = OutcomeClickAction(3, selection, vm, id, false)
                composer.updateRememberedValue(confirmAction)
                rememberedConfirm = confirmAction
            }
            val onConfirm = rememberedConfirm as () -> Unit
            composer.endReplaceGroup()
            // canConfirm and onConfirm are computed on each pass before the button is emitted, so
            // enablement reflects the current selection and uiState.
            K1_2.a(onConfirm, confirmModifier, canConfirm, confirmShape, confirmColors, null, null, null, null,
                l0.e_2.d(1433622965, ButtonLabelContent(confirmContent, uiState, 1), composer), composer,
                805306368, 480)
            // Cancel button
            val cancelModifier = androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.c_2.m(modifier, 110f), buttonHeight)
            val cancelContainer = cancelButtonColor
            val cancelColors = a0.l_2.a(cancelContainer, titleColor, w0.r_2.b(0.3f, cancelContainer),
                w0.r_2.b(0.5f, titleColor), composer, 0)
            val cancelShape = I.e_2.a(cornerRadius)
            // Cancel ignores the selection and is disabled only while isSubmitting is true.
            val canCancel = !(uiState.value as DeliveryOutcomeUiState).isSubmitting
            // The cancel label is a shared value from LoadsScreenHelper and is not built from this
            // instance's fields.
            val cancelContent = LoadsScreenHelper.cancelButtonContent
            K1_2.a(onCancel, cancelModifier, canCancel, cancelShape, cancelColors, null, null, null, null,
                cancelContent, composer, 805306416, 480)
            E.t_2.x(composer, true, true, true)
        } else {
            // Reached only when the skip test holds; the composer keeps what it emitted on the
            // previous pass.
            composer.skipToGroupEnd()
        }
    }
}
