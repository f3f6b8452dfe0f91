/*
 * Builds the report form in a single invoke call. It emits a box, and inside it a column within
 * the given padding. That column's scrolling part shows a title, one option per ReportReason
 * between dividers, an optional reason error, the description field and an optional length
 * message, followed by a row with submit and cancel buttons; NoticeHost is placed last in the box.
 * Selection, the error flag and the description live in three d0.a0_2 holders: the screen reads
 * them to render and passes them to ReasonSelectAction, TextChangeHandler and SubmitReportAction.
 * Each layout node is emitted through the same fixed sequence of composer calls.
 */
package app.pelsanex.ui

import app.ui4.F2_2
import app.ui4.J2_2
import app.ui4.K1_2
import androidx.compose.material3.Typography
import app.ui4.g3_2
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import common.ColoredText
import common.TextChangeHandler
import notice.NoticeHost
import noticestate.NoticeState
import options.ReasonOption
import androidx.compose.foundation.ScrollState

// Report form: a list of reasons, a description field and the submit/cancel buttons,
// laid out in a box that also hosts the notice area on top.
class SettingsScreen(
    @JvmField val noticeState: NoticeState,
    @JvmField val scrollState: ScrollState,
    @JvmField val textColor: Long,
    @JvmField val errorColor: Long,
    @JvmField val primaryColor: Long,
    @JvmField val containerColor: Long,
    @JvmField val outlineColor: Long,
    @JvmField val mutedColor: Long,
    @JvmField val isLoading: Boolean,
    @JvmField val isTooLong: Boolean,
    @JvmField val dividerColor: Long,
    @JvmField val selectedReason: d0.a0_2,
    @JvmField val showReasonError: d0.a0_2,
    @JvmField val description: d0.a0_2,
    @JvmField val submitContainerColor: Long,
    @JvmField val submitContentColor: Long,
    @JvmField val submitDisabledContainerColor: Long,
    @JvmField val submitDisabledContentColor: Long,
    @JvmField val submitFlag: Boolean,
    @JvmField val onSubmit: Function2<*, *, *>,
    @JvmField val submitEnabled: Boolean,
    @JvmField val onCancel: Function0<*>
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(paddingArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val paddingValues = paddingArg as A.f0_2
        val composer = composerArg as d0.s_2
        val changed = (changedArg as Number).toInt()
        // When bits 6 of changed are 0, 4 or 2 is ORed in from composer.f(paddingValues); the code
        // skips to the else branch only if the result masked with 0x13 is 18 and composer.E() is
        // true. Example: changed = 0 with f false gives 2, and 2 and 0x13 = 2, so it renders;
        // changed = 18 keeps 18 and skips only if E() is true.
        if (((if ((changed and 6) == 0) changed or (if (composer.f(paddingValues)) 4 else 2) else changed) and 0x13) != 18 || !composer.E()) {
            val baseModifier = p0.m_2.a
            val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c

            // Outer box
            val boxPolicy = A.u_2.d(p0.c_2.m, false)
            // Each node below repeats this order: the hash of composer.T, composer.l(), the
            // materialized modifier, f0, then k(nodeFactory) or p0 depending on composer.S, then
            // the policy, locals, key-hash and modifier setters. There are five such f0 calls
            // (box, main column, content column, reason column, button row), balanced in reverse
            // by five composer.p(true) calls.
            val boxKeyHash = composer.T.hashCode()
            val boxLocals = composer.l()
            val boxModifier = p0.a_2.d(composer, fillMaxSize)
            val nodeFactory = O0.j_2.b
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            val setMeasurePolicy = O0.j_2.f
            d0.b_2.z(setMeasurePolicy, composer, boxPolicy)
            val setLocals = O0.j_2.e
            d0.b_2.z(setLocals, composer, boxLocals)
            val setKeyHash = O0.j_2.g
            // The key-hash setter runs only when composer.S is true or the value from composer.P()
            // differs from the hash, so an unchanged hash skips the call.
            if (composer.S || composer.P() != boxKeyHash) {
                com.google.android.gms.internal.measurement.O_2.v(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            val setModifier = O0.j_2.d
            d0.b_2.z(setModifier, composer, boxModifier)
            val boxScope = androidx.compose.foundation.layout.b_2.a

            // Main column inside the scaffold padding
            val paddedModifier = androidx.compose.foundation.layout.a_2.k(fillMaxSize, paddingValues)
            val topArrangement = A.o_2.c
            val startAlignment = p0.c_2.y
            val columnPolicy = A.D_2.a(topArrangement, startAlignment, composer, 0)
            val columnKeyHash = composer.T.hashCode()
            val columnLocals = composer.l()
            val columnModifier = p0.a_2.d(composer, paddedModifier)
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            d0.b_2.z(setMeasurePolicy, composer, columnPolicy)
            d0.b_2.z(setLocals, composer, columnLocals)
            if (composer.S || composer.P() != columnKeyHash) {
                com.google.android.gms.internal.measurement.O_2.v(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            d0.b_2.z(setModifier, composer, columnModifier)

            // Scrollable content column
            val scrollModifier = androidx.fragment.app.F_2.D(A.F_2.a(baseModifier), scrollState)
            // One 16f value serves as the content padding, the gap between content rows, the
            // button row's padding and gap, and the notice's side padding.
            val spacing = 16f
            val contentModifier = androidx.compose.foundation.layout.a_2.m(scrollModifier, spacing, spacing)
            val contentPolicy = A.D_2.a(A.o_2.g(spacing), startAlignment, composer, 6)
            val contentKeyHash = composer.T.hashCode()
            val contentLocals = composer.l()
            val contentMaterialized = p0.a_2.d(composer, contentModifier)
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            d0.b_2.z(setMeasurePolicy, composer, contentPolicy)
            d0.b_2.z(setLocals, composer, contentLocals)
            if (composer.S || composer.P() != contentKeyHash) {
                com.google.android.gms.internal.measurement.O_2.v(contentKeyHash, composer, contentKeyHash, setKeyHash)
            }
            d0.b_2.z(setModifier, composer, contentMaterialized)

            // The title style passes the Typography's l field with s0_2.u(12) and d1.z_2.r to
            // Z0.M_2.a, and the text gets k1.k_2(5) as its alignment.
            val titleStyle = Z0.M_2.a(
                (composer.j(g3_2.a) as Typography).l, 0L, com.google.crypto.tink.shaded.protobuf.s0_2.u(12),
                d1.z_2.r, null, 0L, 0, 0, 0L, null, null, 16777209
            )
            val titleModifier = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f)
            val titleAlign = k1.k_2(5)
            val text = textColor
            J2_2.b(
                "\u0686\u0631\u0627 \u0645\u06cc\u062e\u0648\u0627\u0647\u06cc\u062f \u062a\u062e\u0644\u0641 \u06af\u0632\u0627\u0631\u0634 \u06a9\u0646\u06cc\u062f \u061f",
                titleModifier, text, 0L, null, null, null, 0L, null, titleAlign, 0L, 0, false, 0, 0, null,
                titleStyle, composer, 54, 0, 130040
            )

            // Reason list column
            val reasonsModifier = androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f)
            val reasonsPolicy = A.D_2.a(A.o_2.g(4f), startAlignment, composer, 6)
            val reasonsKeyHash = composer.T.hashCode()
            val reasonsLocals = composer.l()
            val reasonsMaterialized = p0.a_2.d(composer, reasonsModifier)
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            d0.b_2.z(setMeasurePolicy, composer, reasonsPolicy)
            d0.b_2.z(setLocals, composer, reasonsLocals)
            if (composer.S || composer.P() != reasonsKeyHash) {
                com.google.android.gms.internal.measurement.O_2.v(reasonsKeyHash, composer, reasonsKeyHash, setKeyHash)
            }
            d0.b_2.z(setModifier, composer, reasonsMaterialized)
            val thickness = 1f
            val divider = dividerColor
            // A divider is drawn before the first option and after each one, so N reasons give N +
            // 1 dividers; 4 reasons would give 5.
            K1_2.f(null, thickness, divider, composer, 48, 1)
            // Six composer.b0 keys each pair with a later composer.p(false). This one wraps the
            // whole loop, while the key inside the loop opens and closes once per reason.
            composer.b0(1322152058)
            val reasons = ReportReason.values()
            val empty = d0.n_2.a
            val selected = selectedReason
            val primary = primaryColor
            val loading = isLoading
            // Options follow the order of ReportReason.values(). isSelected compares the holder's
            // value read as ReportReason?, so a null value leaves every option unselected.
            for (reason in reasons) {
                val label = reason.label
                val isSelected = (selected.value as ReportReason?) == reason
                composer.b0(-1481839380)
                // The checks are joined with or, not ||, so both composer calls run on every pass.
                // The cached action from composer.P() is kept unless a check is true or the slot
                // holds the d0.n_2.a sentinel; then a new ReasonSelectAction capturing reason, the
                // holder and loading is handed to composer.m0.
                val reasonChanged = composer.g(loading) or composer.f(reason)
                var action = composer.P()
                if (reasonChanged || action === empty) {
                    action = ReasonSelectAction(0, reason, selected, loading)
                    composer.m0(action)
                }
                val onSelect = action as Function0<*>
                composer.p(false)
                ReasonOption(label, isSelected, onSelect, primary, composer, 0)
                K1_2.f(null, thickness, divider, composer, 48, 1)
            }
            // This p(false) ends the loop's b0 group, and the p(true) after it balances the reason
            // column's f0.
            composer.p(false)
            composer.p(true)

            composer.b0(-708126002)
            val showError = showReasonError
            val errorShown = showError.value as Boolean
            val error = errorColor
            // The error shows only while the flag is true and nothing is selected. Example: flag
            // true with value null shows it; flag true with a reason set hides it, even though
            // showReasonError stays true.
            if (errorShown && (selected.value as ReportReason?) == null) {
                J2_2.b(
                    "\u0644\u0637\u0641\u0627\u064b \u06cc\u06a9 \u062f\u0644\u06cc\u0644 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f.",
                    null, error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composer.j(g3_2.a) as Typography).n, composer, 6, 0, 131066
                )
            }
            composer.p(false)

            // Description field
            val descriptionState = description
            // The holder's value must be a non-null String, or this cast throws.
            val value = descriptionState.value as String
            val fieldModifier = androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f),
                115f
            )
            val muted = mutedColor
            val container = containerColor
            val outline = outlineColor
            val fieldColors: F2_2 = a0.v1_2.c(
                primary, primary, text, primary, container, container, container, container, primary, primary,
                outline, outline, outline, muted, text, text, text, text, composer, 134185984
            )
            val fieldShape = I.e_2.a(5)
            composer.b0(-708112053)
            // The handler captures descriptionState and loading; it is rebuilt when the loading
            // check is true or the slot holds the sentinel.
            val loadingChanged = composer.g(loading)
            var handler = composer.P()
            if (loadingChanged || handler === empty) {
                handler = TextChangeHandler(descriptionState, loading)
                composer.m0(handler)
            }
            val onValueChange = handler as Function1<*, *>
            composer.p(false)
            val placeholder = l0.e_2.d(1508098877, ColoredText(text, 5), composer)
            // The same isTooLong flag goes into the field call and gates the message below.
            val tooLong = isTooLong
            app.ui4.C1_2.b(
                value, onValueChange, fieldModifier, false, false, null, null, placeholder, null, null, null, null,
                null, tooLong, null, null, null, false, 5, 0, null, fieldShape, fieldColors, composer, 12583296,
                113246208, 0, 1695608
            )
            composer.b0(-708051609)
            if (tooLong) {
                J2_2.b(
                    "\u062d\u062f\u0627\u06a9\u062b\u0631 200 \u06a9\u0627\u0631\u0627\u06a9\u062a\u0631 \u0645\u062c\u0627\u0632 \u0627\u0633\u062a.",
                    null, error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composer.j(g3_2.a) as Typography).labelSmall, composer, 0, 0, 131066
                )
            }
            composer.p(false)
            // The content column's children end here, and p(true) then balances that column's f0.
            // The button row that follows therefore lies outside the scrolled column but inside
            // the main column.
            A.h_2.b(composer, A.F_2.a(baseModifier))
            composer.p(true)

            // Button row
            val rowModifier = androidx.compose.foundation.layout.a_2.m(
                androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f),
                spacing, spacing
            )
            val rowPolicy = A.k0_2.a(A.o_2.g(spacing), p0.c_2.v, composer, 6)
            val rowKeyHash = composer.T.hashCode()
            val rowLocals = composer.l()
            val rowMaterialized = p0.a_2.d(composer, rowModifier)
            val rowFactory = O0.j_2.b
            composer.f0()
            if (composer.S) {
                composer.k(rowFactory)
            } else {
                composer.p0()
            }
            d0.b_2.z(O0.j_2.f, composer, rowPolicy)
            d0.b_2.z(O0.j_2.e, composer, rowLocals)
            val rowSetKeyHash = O0.j_2.g
            if (composer.S || composer.P() != rowKeyHash) {
                com.google.android.gms.internal.measurement.O_2.v(rowKeyHash, composer, rowKeyHash, rowSetKeyHash)
            }
            d0.b_2.z(O0.j_2.d, composer, rowMaterialized)
            if (!(1.0f > 0.0)) {
                B.a_2.a("invalid weight; must be greater than zero")
            }
            // The submit button gets LayoutWeightElement with weight 1.0 and fill true; cancel
            // gets no weight and is built from 110f through c_2.m instead.
            val weightElement = LayoutWeightElement(u5.a_2.x(1.0f, Float.MAX_VALUE), true)
            val buttonHeight = 42f
            val submitModifier = androidx.compose.foundation.layout.c_2.d(weightElement, buttonHeight)
            val pillRadius = 1000f
            val submitShape = I.e_2.a(pillRadius)
            val disabledContent = submitDisabledContentColor
            val submitContainer = submitContainerColor
            val submitContent = submitContentColor
            val submitColors = a0.l_2.a(submitContainer, submitContent, submitDisabledContainerColor, disabledContent, composer, 0)
            val horizontalPadding = 22f
            val verticalPadding = 9f
            val submitPadding = A.g0_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            val noElevation = 0f
            val submitElevation = a0.l_2.b(noElevation, noElevation, 0.0f, 0.0f, 0.0f, 28)
            composer.b0(-708024088)
            val flag = submitFlag
            val submit = onSubmit
            // As with the reason actions, or evaluates all three checks. The submit action is
            // rebuilt when a check is true or the slot holds the sentinel, and it also captures
            // showError, selected and descriptionState.
            val submitChanged = composer.g(loading) or composer.g(flag) or composer.f(submit)
            var submitAction = composer.P()
            if (submitChanged || submitAction === empty) {
                submitAction = SubmitReportAction(loading, flag, submit, showError, selected, descriptionState)
                composer.m0(submitAction)
            }
            val onSubmitClick = submitAction as Function0<*>
            composer.p(false)
            val submitLabel = l0.e_2.d(1471346040, ButtonLabel(loading, submitContent, 3), composer)
            K1_2.a(
                onSubmitClick, submitModifier, submitEnabled, submitShape, submitColors, submitElevation, null,
                submitPadding, null, submitLabel, composer, 817889280, 320
            )
            val cancelModifier = androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.c_2.m(baseModifier, 110f),
                buttonHeight
            )
            val cancelShape = I.e_2.a(pillRadius)
            val cancelColors = a0.l_2.a(container, primary, container, text, composer, 0)
            val cancelPadding = A.g0_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            val cancelElevation = a0.l_2.b(noElevation, noElevation, 0.0f, 0.0f, 0.0f, 28)
            // Cancel reuses a shared label object rather than building one per composition.
            val cancelLabel = ReportButtonContent.cancelLabel
            // Cancel is enabled only while not loading; submit's enabled state comes from
            // submitEnabled as given.
            K1_2.a(
                onCancel, cancelModifier, !loading, cancelShape, cancelColors, cancelElevation, null,
                cancelPadding, null, cancelLabel, composer, 817889328, 320
            )
            // These two p(true) calls balance the button row's f0 and then the main column's f0.
            composer.p(true)
            composer.p(true)

            // Notice area aligned in the box above the content
            val noticeModifier = androidx.compose.foundation.layout.a_2.p(
                boxScope.a(baseModifier, p0.c_2.n),
                spacing, 72f, spacing, 0.0f, 8
            )
            NoticeHost(noticeState, noticeModifier, composer, 0, 0)
            // Balances the outer box's f0, the last of the five.
            composer.p(true)
        } else {
            // Reached only when the masked flags equal 18 and composer.E() is true; nothing is
            // emitted on this path.
            composer.V()
        }
        return Unit
    }
}
