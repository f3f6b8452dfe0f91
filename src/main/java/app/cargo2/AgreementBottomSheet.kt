/*
 * Builds a Compose bottom sheet for confirming a load agreement. It shows a title, a row with an
 * icon chosen by isSelected next to the two names and their optional details, an instruction line,
 * two tappable option rows and a confirm button. The two option rows and the confirm button share
 * the agreementStatus state. Its value picks which row shows the trailing icon and whether the
 * button is enabled. Each layout node is opened with startNode, then either created or reused
 * depending on composer.inserting, then set up through ComposeSetter. It must be closed by a
 * matching endNode in strict nesting order.
 */
package app.cargo2

import androidx.compose.foundation.layout.PaddingValues
import app.cargo.ui.FilteredCallsFlow
import app.dispatch.ComposeSetter
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.fleet.StateAccessor
import androidx.compose.ui.Modifier
import kotlin.Function0
import kotlin.Function3
import k1.k_2
import theme.AppColors
import androidx.compose.foundation.layout.ColumnScope
import app.ui.SpacerLayout
import app.ui4.ActionButton
import app.support.TextStyle
import com.google.crypto.tink.shaded.protobuf.TextUnits

/**
 * Implements Function3 so an instance can be passed where a content lambda taking scope, composer
 * and change flags is expected. The colour fields are passed unchanged to the text, icon and
 * divider calls. agreementStatus is the only mutable input: null means no option picked yet.
 */
class AgreementBottomSheet(
    val titleColor: Long,
    val dividerColor: Long,
    val subtitleColor: Long,
    val accentColor: Long,
    val onConfirm: Function0<Unit>,
    val onCancel: Function0<Unit>,
    val isSelected: Boolean,
    val name: String?,
    val description: String?,
    val secondaryName: String?,
    val extraInfo: String?,
    val agreementStatus: MutableState<LoadState?>,
    val iconColor: Long,
    val cancelledColor: Long,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * p1, p2 and p3 are cast straight to ColumnScope, Composer and Number, so an argument of
     * another type throws ClassCastException. Both the skip path and the full path return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val columnScope = p1 as ColumnScope
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // Nothing changed and the composer may skip this group.
        if ((changed and 0x11) == 16) {
            // Skipping needs both the change bits to show no changed input and the composer to
            // allow skipping. In every other case the whole sheet is emitted again.
            val skipping = composer.skipping
            if (skipping) {
                // skipToGroupEnd keeps the content emitted last time, and the method must return
                // right away so nothing new is written into the skipped group.
                composer.skipToGroupEnd()
                return Unit
            }
        }
        val fillMaxWidth = SpacerLayout.windowPadding(
            androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.c(Modifier, 1f), 16f, 0f, 2),
        )
        val top = A.o_2.c
        val start = p0.c_2.y
        val columnPolicy = A.D_2.a(top, start, composer, 0)
        // The key hash and the local map are read before startNode so they describe this node's
        // position. The hash is compared with rememberedValue at 70, so the hash setter runs only
        // on insert or when the stored value differs.
        val hashCode = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val modifier = p0.a_2.d(composer, fillMaxWidth)
        val constructor = O0.j_2.b
        // Outer node, closed by the endNode at 606. On the first composition createNode builds it
        // from constructor. On later passes useNode reuses the existing node, so its children and
        // state survive recomposition.
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = O0.j_2.f
        // Every node in this method gets the same four setters in the same order: measure policy,
        // local map, key hash, then modifier. The setter objects are read once here and reused for
        // all nested nodes.
        ComposeSetter.set(setMeasurePolicy, composer, columnPolicy)
        val setLocalMap = O0.j_2.e
        ComposeSetter.set(setLocalMap, composer, localMap)
        val setKeyHash = O0.j_2.g
        if (composer.inserting || composer.rememberedValue() != hashCode) {
            com.google.android.gms.internal.measurement.O_2.v(hashCode, composer, hashCode, setKeyHash)
        }
        val setModifier = O0.j_2.d
        ComposeSetter.set(setModifier, composer, modifier)
        // Title style: titleLarge copied with 22sp and FontWeight.Bold. The trailing integer is
        // passed through exactly as given, as are those in the other copy calls.
        val textStyleA = TextStyle.copy(
            ActionButton.typography(composer).titleLarge,
            0L,
            TextUnits.sp(22),
            androidx.compose.ui.text.font.FontWeight.Bold,
            null,
            0L,
            0,
            0,
            0L,
            null,
            null,
            16777209,
        )
        val modifier2 = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.c_2.c(Modifier, 1f), 0f, 0f, 0f, 13f, 7)
        val textPaddingValues = k_2(5)
        // Fixed title string in titleColor, laid out with modifier2.
        app.ui4.J2_2.b(
            "\u062a\u0623\u06cc\u06cc\u062f \u0628\u0627\u0631",
            modifier2,
            titleColor,
            0L,
            null,
            null,
            null,
            0L,
            null,
            textPaddingValues,
            0L,
            0,
            false,
            0,
            0,
            null,
            textStyleA,
            composer,
            54,
            0,
            130040,
        )
        val modifier3 = androidx.compose.foundation.layout.a_2.p(Modifier, 0f, 0f, 0f, 28f, 7)
        // Uses dividerColor. The same call with dividerColor also appears at 399, 483 and 566
        // between the sections.
        app.ui4.K1_2.f(modifier3, 1f, dividerColor, composer, 54, 0)
        val modifier4 = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.c_2.c(Modifier, 1f), 0f, 0f, 0f, 32f, 7)
        val arrangementSpacedByA = A.o_2.g(28f)
        val verticalCenter = p0.c_2.w
        // The row policy is built before the hash and local map are read, matching the order used
        // for the outer node.
        val rowPolicy = A.k0_2.a(arrangementSpacedByA, verticalCenter, composer, 54)
        val hashCode1 = composer.compoundKeyHash.hashCode()
        val localMap1 = composer.currentCompositionLocalMap
        val modifier5 = p0.a_2.d(composer, modifier4)
        // Second node, closed at 360. It holds the selection icon and the weighted column of
        // names.
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        ComposeSetter.set(setMeasurePolicy, composer, rowPolicy)
        ComposeSetter.set(setLocalMap, composer, localMap1)
        if (composer.inserting || composer.rememberedValue() != hashCode1) {
            com.google.android.gms.internal.measurement.O_2.v(hashCode1, composer, hashCode1, setKeyHash)
        }
        ComposeSetter.set(setModifier, composer, modifier5)
        // isSelected only picks which of two drawable resources is shown. Each branch has its own
        // replace group key, so flipping isSelected replaces the icon group rather than reusing
        // the other branch's slots.
        if (isSelected) {
            composer.startReplaceGroup(-886106500)
            val painter = i3.b_2.P(2131165554, composer, 0)
            app.ui4.w0_2.a(painter, null, androidx.compose.foundation.layout.c_2.k(Modifier, 7f, 63f), titleColor, composer, 432, 0)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-885798143)
            val painter = i3.b_2.P(2131165553, composer, 0)
            app.ui4.w0_2.a(painter, null, androidx.compose.foundation.layout.c_2.k(Modifier, 7f, 63f), titleColor, composer, 432, 0)
            composer.endReplaceGroup()
        }
        // This modifier goes to the column node opened at 152, which is closed at 359 after both
        // name columns.
        val rowScopeImplScopeWeightElement = A.n0_2Kt.a(1f)
        val arrangementSpacedByA2 = A.o_2.g(2f)
        val columnPolicy2 = A.D_2.a(arrangementSpacedByA2, start, composer, 54)
        val hashCode2 = composer.compoundKeyHash.hashCode()
        val localMap2 = composer.currentCompositionLocalMap
        val modifier6 = p0.a_2.d(composer, rowScopeImplScopeWeightElement)
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        ComposeSetter.set(setMeasurePolicy, composer, columnPolicy2)
        ComposeSetter.set(setLocalMap, composer, localMap2)
        if (composer.inserting || composer.rememberedValue() != hashCode2) {
            com.google.android.gms.internal.measurement.O_2.v(hashCode2, composer, hashCode2, setKeyHash)
        }
        ComposeSetter.set(setModifier, composer, modifier6)
        val columnPolicy3 = A.D_2.a(A.o_2.g(2f), start, composer, 54)
        val hashCode3 = composer.compoundKeyHash.hashCode()
        val localMap3 = composer.currentCompositionLocalMap
        val composedModifier = p0.a_2.d(composer, Modifier)
        // First inner column, closed at 260: the primary name and its optional description.
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        ComposeSetter.set(setMeasurePolicy, composer, columnPolicy3)
        ComposeSetter.set(setLocalMap, composer, localMap3)
        if (composer.inserting || composer.rememberedValue() != hashCode3) {
            com.google.android.gms.internal.measurement.O_2.v(hashCode3, composer, hashCode3, setKeyHash)
        }
        ComposeSetter.set(setModifier, composer, composedModifier)
        // The same fallback string serves name (181) and secondaryName (279). A null name or
        // secondaryName shows this string instead of an empty line.
        val unknownName = "\u0646\u0627\u0645\u0634\u062e\u0635"
        val text = name ?: "\u0646\u0627\u0645\u0634\u062e\u0635"
        val style = TextStyle.copy(
            ActionButton.typography(composer).bodyLarge,
            0L,
            TextUnits.sp(16),
            null,
            null,
            0L,
            0,
            0,
            0L,
            null,
            null,
            16777213,
        )
        // Primary name, at 16sp bodyLarge in titleColor.
        app.ui4.J2_2.b(
            text,
            null,
            titleColor,
            0L,
            null,
            null,
            null,
            0L,
            null,
            k_2(5),
            0L,
            0,
            false,
            0,
            0,
            null,
            style,
            composer,
            0,
            0,
            130042,
        )
        // The replace group wraps the optional description, so it stays in the slot table even
        // when description is null and adds nothing. The positions of the nodes that follow then
        // do not shift when description appears or disappears.
        composer.startReplaceGroup(-1005923068)
        if (description != null) {
            val textStyleA3 = TextStyle.copy(
                ActionButton.typography(composer).bodyMedium,
                0L,
                TextUnits.sp(14),
                null,
                null,
                0L,
                0,
                0,
                0L,
                null,
                null,
                16777213,
            )
            // Unlike the other texts, the description passes 2 in two of the integer slots.
            app.ui4.J2_2.b(
                description,
                null,
                subtitleColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                k_2(5),
                0L,
                2,
                false,
                2,
                0,
                null,
                textStyleA3,
                composer,
                0,
                24960,
                109562,
            )
        }
        composer.endReplaceGroup()
        composer.endNode()
        // Called between the two inner columns, with the 2f modifier.
        A.h_2.b(composer, androidx.compose.foundation.layout.c_2.d(Modifier, 2f))
        val arrangementSpacedByA3 = A.o_2.g(2f)
        val columnPolicy4 = A.D_2.a(arrangementSpacedByA3, start, composer, 54)
        val hashCode4 = composer.compoundKeyHash.hashCode()
        val localMap4 = composer.currentCompositionLocalMap
        val modifier7 = p0.a_2.d(composer, Modifier)
        // Second inner column, closed at 358: the secondary name and its optional extraInfo.
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        ComposeSetter.set(setMeasurePolicy, composer, columnPolicy4)
        ComposeSetter.set(setLocalMap, composer, localMap4)
        if (composer.inserting || composer.rememberedValue() != hashCode4) {
            com.google.android.gms.internal.measurement.O_2.v(hashCode4, composer, hashCode4, setKeyHash)
        }
        ComposeSetter.set(setModifier, composer, modifier7)
        val text2 = secondaryName ?: unknownName
        val style2 = TextStyle.copy(
            ActionButton.typography(composer).bodyLarge,
            0L,
            TextUnits.sp(16),
            null,
            null,
            0L,
            0,
            0,
            0L,
            null,
            null,
            16777213,
        )
        app.ui4.J2_2.b(
            text2,
            null,
            titleColor,
            0L,
            null,
            null,
            null,
            0L,
            null,
            k_2(5),
            0L,
            0,
            false,
            0,
            0,
            null,
            style2,
            composer,
            0,
            0,
            130042,
        )
        // Same replace group pattern as at 219, this time for extraInfo.
        composer.startReplaceGroup(-1005887468)
        if (extraInfo != null) {
            val textStyleA4 = TextStyle.copy(
                ActionButton.typography(composer).bodyMedium,
                0L,
                TextUnits.sp(14),
                null,
                null,
                0L,
                0,
                0,
                0L,
                null,
                null,
                16777213,
            )
            app.ui4.J2_2.b(
                extraInfo,
                null,
                subtitleColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                k_2(5),
                0L,
                0,
                false,
                0,
                0,
                null,
                textStyleA4,
                composer,
                0,
                0,
                130042,
            )
        }
        composer.endReplaceGroup()
        // The three endNode calls close, in order, the second inner column, the weighted column
        // from 152 and the row from 123.
        composer.endNode()
        composer.endNode()
        composer.endNode()
        // The instruction line uses 12sp bodySmall in subtitleColor and spans the full width.
        val style3 = TextStyle.copy(
            ActionButton.typography(composer).bodySmall,
            0L,
            TextUnits.sp(12),
            null,
            null,
            0L,
            0,
            0,
            0L,
            null,
            null,
            16777213,
        )
        val modifier8 = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.c_2.c(Modifier, 1f), 0f, 0f, 0f, 4f, 7)
        app.ui4.J2_2.b(
            "\u06cc\u06a9\u06cc \u0627\u0632 \u06af\u0632\u06cc\u0646\u0647 \u0647\u0627\u06cc \u0632\u06cc\u0631 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f \u0648 \u062f\u06a9\u0645\u0647 \u062a\u0623\u06cc\u06cc\u062f \u0631\u0627 \u0628\u0632\u0646\u06cc\u062f .",
            modifier8,
            subtitleColor,
            0L,
            null,
            null,
            null,
            0L,
            null,
            k_2(5),
            0L,
            0,
            false,
            0,
            0,
            null,
            style3,
            composer,
            54,
            0,
            130040,
        )
        app.ui4.K1_2.f(null, 1f, dividerColor, composer, 48, 1)
        val modifier9 = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(Modifier, 1f), 42f)
        // Remembered click action that marks the load as loaded.
        composer.startReplaceGroup(-850943202)
        // rememberedValue returns Composer.Empty only on the first composition, so the
        // StateAccessor is built once and then reused. It is not rebuilt if a different
        // agreementStatus instance is passed later, unlike the confirm action at 583, which checks
        // its inputs.
        var loadedAction = composer.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (loadedAction === empty) {
            loadedAction = StateAccessor(agreementStatus, 13)
            composer.updateRememberedValue(loadedAction)
        }
        val onLoadedClick = loadedAction as Function0<Unit>
        composer.endReplaceGroup()
        // The remembered action becomes the click handler of the 42f-high option row. Padding of
        // 15f and 10f is applied after the clickable modifier, so the padding area is part of the
        // tappable region.
        val clickable = androidx.compose.foundation.a_2.g(modifier9, false, null, onLoadedClick, 15)
        val padding = androidx.compose.foundation.layout.a_2.m(clickable, 15f, 10f)
        val arrangementSpacedByA4 = A.o_2.g(10f)
        val rowPolicy2 = A.k0_2.a(arrangementSpacedByA4, verticalCenter, composer, 54)
        val hashCode5 = composer.compoundKeyHash.hashCode()
        val localMap5 = composer.currentCompositionLocalMap
        val modifier10 = p0.a_2.d(composer, padding)
        // First option row, closed at 482: leading icon, fixed label in iconColor, filler,
        // trailing slot.
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        ComposeSetter.set(setMeasurePolicy, composer, rowPolicy2)
        ComposeSetter.set(setLocalMap, composer, localMap5)
        if (composer.inserting || composer.rememberedValue() != hashCode5) {
            com.google.android.gms.internal.measurement.O_2.v(hashCode5, composer, hashCode5, setKeyHash)
        }
        ComposeSetter.set(setModifier, composer, modifier10)
        // Leading icon for this row, tinted iconColor at the 24f size.
        val painter2 = i3.b_2.P(2131165417, composer, 0)
        val modifier11 = androidx.compose.foundation.layout.c_2.j(Modifier, 24f)
        app.ui4.w0_2.a(painter2, null, modifier11, iconColor, composer, 432, 0)
        val textStyleA6 = TextStyle.copy(
            ActionButton.typography(composer).bodyMedium,
            0L,
            TextUnits.sp(14),
            null,
            null,
            0L,
            0,
            0,
            0L,
            null,
            null,
            16777213,
        )
        app.ui4.J2_2.b(
            "\u0628\u0644\u0647 \u0628\u0627\u0631 \u0631\u0627 \u0628\u0627\u0631\u06af\u06cc\u0631\u06cc \u06a9\u0631\u062f\u0645",
            null,
            iconColor,
            0L,
            null,
            null,
            null,
            0L,
            null,
            k_2(3),
            0L,
            0,
            false,
            0,
            0,
            null,
            textStyleA6,
            composer,
            6,
            0,
            130042,
        )
        A.h_2.b(composer, A.n0_2Kt.a(1f))
        // Reading agreementStatus.value during composition subscribes this scope to the state, so
        // any write from either option row recomposes the sheet. For example, Loaded shows icon
        // 2131165387 here and a placeholder in the second row, Cancelled shows the reverse, and
        // null shows two placeholders.
        val value = agreementStatus.value
        if (value == LoadState.Loaded) {
            composer.startReplaceGroup(-881439357)
            val painter3 = i3.b_2.P(2131165387, composer, 0)
            app.ui4.w0_2.a(painter3, null, androidx.compose.foundation.layout.c_2.j(Modifier, 24f), iconColor, composer, 432, 0)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-881144578)
            // The else branch emits a placeholder with the same 24f modifier as the icon, so the
            // row's trailing slot keeps one size whether or not the icon is shown.
            A.h_2.b(composer, androidx.compose.foundation.layout.c_2.j(Modifier, 24f))
            composer.endReplaceGroup()
        }
        composer.endNode()
        app.ui4.K1_2.f(null, 1f, dividerColor, composer, 48, 1)
        val modifier14 = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(Modifier, 1f), 42f)
        // Remembered click action that marks the load as cancelled.
        composer.startReplaceGroup(-850888543)
        // Same remember-once pattern as at 403, built with 14 instead of 13. The empty sentinel
        // read at 404 is reused for the comparison.
        var cancelledAction = composer.rememberedValue()
        if (cancelledAction === empty) {
            cancelledAction = StateAccessor(agreementStatus, 14)
            composer.updateRememberedValue(cancelledAction)
        }
        val onCancelledClick = cancelledAction as Function0<Unit>
        composer.endReplaceGroup()
        val padding2 = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.g(modifier14, false, null, onCancelledClick, 15), 15f, 10f)
        val arrangementSpacedByA5 = A.o_2.g(10f)
        val rowPolicy3 = A.k0_2.a(arrangementSpacedByA5, verticalCenter, composer, 54)
        val hashCode6 = composer.compoundKeyHash.hashCode()
        val localMap6 = composer.currentCompositionLocalMap
        val modifier15 = p0.a_2.d(composer, padding2)
        // Second option row, closed at 564, laid out the same way as the first but tinted with
        // cancelledColor.
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        ComposeSetter.set(setMeasurePolicy, composer, rowPolicy3)
        ComposeSetter.set(setLocalMap, composer, localMap6)
        if (composer.inserting || composer.rememberedValue() != hashCode6) {
            com.google.android.gms.internal.measurement.O_2.v(hashCode6, composer, hashCode6, setKeyHash)
        }
        ComposeSetter.set(setModifier, composer, modifier15)
        val painter4 = i3.b_2.P(2131165393, composer, 0)
        val modifier16 = androidx.compose.foundation.layout.c_2.j(Modifier, 24f)
        app.ui4.w0_2.a(painter4, null, modifier16, cancelledColor, composer, 432, 0)
        val textStyleA8 = TextStyle.copy(
            ActionButton.typography(composer).bodyMedium,
            0L,
            TextUnits.sp(14),
            null,
            null,
            0L,
            0,
            0,
            0L,
            null,
            null,
            16777213,
        )
        app.ui4.J2_2.b(
            "\u062e\u06cc\u0631 \u060c \u062e\u0648\u062f\u0645 \u0645\u0646\u0635\u0631\u0641 \u0634\u062f\u0645",
            null,
            cancelledColor,
            0L,
            null,
            null,
            null,
            0L,
            null,
            k_2(3),
            0L,
            0,
            false,
            0,
            0,
            null,
            textStyleA8,
            composer,
            6,
            0,
            130042,
        )
        A.h_2.b(composer, A.n0_2Kt.a(1f))
        val value2 = agreementStatus.value
        // Only Cancelled shows the trailing icon here. It uses the same drawable resource as the
        // Loaded case at 474, tinted cancelledColor.
        if (value2 == LoadState.Cancelled) {
            composer.startReplaceGroup(-879795737)
            val painter5 = i3.b_2.P(2131165387, composer, 0)
            app.ui4.w0_2.a(painter5, null, androidx.compose.foundation.layout.c_2.j(Modifier, 24f), cancelledColor, composer, 432, 0)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-879504802)
            A.h_2.b(composer, androidx.compose.foundation.layout.c_2.j(Modifier, 24f))
            composer.endReplaceGroup()
        }
        composer.endNode()
        val modifier19 = androidx.compose.foundation.layout.a_2.p(Modifier, 0f, 0f, 0f, 16f, 7)
        app.ui4.K1_2.f(modifier19, 1f, dividerColor, composer, 54, 0)
        // The confirm button is enabled once an option has been chosen.
        val enabled = agreementStatus.value != null
        val modifier20 = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.c_2.c(Modifier, 1f), 0f, 0f, 0f, 32f, 7)
        val defaultPadding = androidx.compose.material3.ButtonDefaults.ContentPadding
        val buttonContent = AppColors.buttonContent
        // accentColor and buttonContent are each passed twice: once as they are and once through
        // w0.r_2.b with 0.5f.
        val cardColors = a0.l_2.a(
            accentColor,
            buttonContent,
            w0.r_2.b(0.5f, accentColor),
            w0.r_2.b(0.5f, buttonContent),
            composer,
            0,
        )
        val shape = I.e_2.a(1000)
        // The button content gets 9dp of vertical padding. The defaultPadding read at 570 is not
        // passed to the button.
        val v = PaddingValues(vertical = androidx.compose.ui.unit.Dp(9f))
        composer.startReplaceGroup(-850837544)
        // The two changed calls are joined with or, not ||, so both run on every pass. Each one
        // records its argument in the slot table, and skipping the second would leave the slots
        // misaligned. The action is rebuilt when either callback changes, or on the first
        // composition.
        val changedActions = composer.changed(onConfirm) or composer.changed(onCancel)
        var confirmAction = composer.rememberedValue()
        if (changedActions || confirmAction === empty) {
            // The action is built from onConfirm, onCancel and agreementStatus together, but
            // agreementStatus is not part of the change check above.
            confirmAction = FilteredCallsFlow(onConfirm, onCancel, agreementStatus, 16)
            composer.updateRememberedValue(confirmAction)
        }
        val onConfirmClick = confirmAction as Function0<Unit>
        composer.endReplaceGroup()
        // The button's click handler is the remembered action. It is enabled only when
        // agreementStatus is non-null, and its content is ScreenLambdaHolder.confirmButton.
        app.ui4.K1_2.a(
            onConfirmClick,
            modifier20,
            enabled,
            shape,
            cardColors,
            null,
            null,
            v,
            null,
            ScreenLambdaHolder.confirmButton,
            composer,
            817889328,
            352,
        )
        // Closes the outer node from 59. Every startNode in this method is matched by exactly one
        // endNode before return.
        composer.endNode()
        return Unit
    }
}
