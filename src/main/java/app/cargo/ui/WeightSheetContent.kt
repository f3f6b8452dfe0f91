/*
 * Builds a full-width sheet with the given background color, laid out as an outer column with a
 * nested column inside it. The inner column shows a title, a divider, a hint, a list whose height
 * is limited, and a submit button. The three shared states (`unitState`, `amountState`,
 * `textState`) are read here to decide whether the button is enabled. The same states are handed
 * to the list content and to the click adapter, so both work on one set of values. The list lambda
 * and the click lambda are stored in the composer and rebuilt only when the values they were built
 * from change.
 */
package app.cargo.ui

import d0.*
import app.ui4.J2_2
import app.model.CapacityMode
import app.theme.ColorPalette
import androidx.compose.foundation.layout.ColumnScope

/**
 * `items` and the three states go to `ContentAction`, `callback` goes to `CallbackAdapter`, and
 * the color fields set the text, divider, list and button colors.
 */
class WeightSheetContent(
    val backgroundColor: Long,
    val selectionTextColor: Long,
    val labelColor: Long,
    val dividerColor: Long,
    val accentColor: Long,
    val buttonColor: Long,
    val contentColor: Long,
    val isEnabled: Boolean,
    val callback: Function2<Any?, Any?, Any?>,
    val items: List<Any?>,
    val unitState: d0.a0_2<Any?>,
    val amountState: d0.a0_2<Any?>,
    val textState: d0.a0_2<Any?>,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * `p3` must be a `Number` and `p1` a `ColumnScope`, otherwise the casts throw; `scope` itself
     * is never read afterwards.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val scope = p1 as ColumnScope
        val composer = p2 as d0.s_2
        val changed = (p3 as Number).toInt()
        // The body is emitted when the bits of `changed` masked by 0x11 differ from 16, or when
        // `E()` returns false; otherwise only `V()` runs.
        if (changed and 0x11 != 16 || !composer.E()) {
        val modifier = p0.m_2.a
        val sheetWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
        val backgroundShape = w0.H_2.a
        val sheetModifier = A.h_2.i(androidx.compose.foundation.a_2.b(sheetWidth, backgroundColor, backgroundShape))
        val arrangement = A.o_2.c
        val alignment = p0.c_2.y

        // Outer column node
        val outerPolicy = A.D_2.a(arrangement, alignment, composer, 0)
        val outerKeyHash = java.lang.Long.hashCode(composer.T)
        val outerLocals = composer.l()
        val outerModifier = p0.a_2.d(composer, sheetModifier)
        val nodeFactory = O0.j_2.b
        // A new node is made from `nodeFactory` when `S` is true, and `p0()` is called instead
        // when it is false.
        composer.f0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.p0()
        }
        val setPolicy = O0.j_2.f
        d0.b_2.z(setPolicy, composer, outerPolicy)
        val setLocals = O0.j_2.e
        d0.b_2.z(setLocals, composer, outerLocals)
        val setKeyHash = O0.j_2.g
        // The key hash is written only when `S` is set or `P()` returns something other than
        // `outerKeyHash`.
        if (composer.S || composer.P() != outerKeyHash) {
            com.google.android.gms.internal.measurement.O_2.v(outerKeyHash, composer, outerKeyHash, setKeyHash)
        }
        val setModifier = O0.j_2.d
        d0.b_2.z(setModifier, composer, outerModifier)

        // Inner column node
        val headerWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
        val innerPolicy = A.D_2.a(arrangement, alignment, composer, 0)
        val innerKeyHash = java.lang.Long.hashCode(composer.T)
        val innerLocals = composer.l()
        val innerModifier = p0.a_2.d(composer, headerWidth)
        composer.f0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.p0()
        }
        d0.b_2.z(setPolicy, composer, innerPolicy)
        d0.b_2.z(setLocals, composer, innerLocals)
        if (composer.S || composer.P() != innerKeyHash) {
            com.google.android.gms.internal.measurement.O_2.v(innerKeyHash, composer, innerKeyHash, setKeyHash)
        }
        d0.b_2.z(setModifier, composer, innerModifier)

        val titleSize = com.google.crypto.tink.shaded.protobuf.s0_2.u(17)
        val titleWeight = d1.z_2.t
        val titleWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
        // This one 16f value sets the padding of the title, hint and button and the height of both
        // spacers.
        val spacing = 16f
        val titleModifier = androidx.compose.foundation.layout.a_2.m(titleWidth, spacing, spacing)
        val titleColor = labelColor
        J2_2.b("\u0648\u0632\u0646 \u06a9\u0627\u0644\u0627", titleModifier, titleColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, null, composer, 1597494, 0, 262056)
        val dividerModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
        val lineColor = dividerColor
        app.ui4.K1_2.f(dividerModifier, 1f, lineColor, composer, 54, 0)
        E.t_2.w(composer, true, modifier, spacing, composer)
        val hintSize = com.google.crypto.tink.shaded.protobuf.s0_2.u(12)
        val hintWeight = d1.z_2.q
        val hintModifier = androidx.compose.foundation.layout.a_2.p(modifier, spacing, 0.0f, spacing, 8f, 2)
        val hintColor = selectionTextColor
        J2_2.b("\u0648\u0632\u0646 \u0628\u0627\u0631 \u062e\u0648\u062f \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f",
            hintModifier, hintColor, hintSize, null, hintWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597494, 0, 262056)
        val listModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 0.0f, 450f, 1)
        composer.b0(1680636421)
        // `or` does not short-circuit, so every `e()` call runs even after one has already
        // reported a change.
        val colorsChanged = composer.e(titleColor) or composer.e(lineColor) or composer.e(hintColor)
        val accent = accentColor
        val accentChanged = colorsChanged or composer.e(accent)
        val button = buttonColor
        val listChanged = accentChanged or composer.e(button)
        // The stored lambda is reused unless one of the five colors changed or `P()` returned the
        // `d0.n_2.a` marker; `items` and the states are not checked, so a new `items` list alone
        // does not rebuild it.
        var listContent = composer.P()
        val empty = d0.n_2.a
        if (listChanged || listContent == empty) {
            listContent = ContentAction(items, titleColor, lineColor, unitState, amountState, textState, hintColor, accent, button)
            composer.m0(listContent)
        }
        @Suppress("UNCHECKED_CAST")
        val listBody = listContent as (Any?) -> Unit
        composer.p(false)
        A7.d_2.o(listModifier, null, null, false, null, null, null, false, null, listBody, composer, 6, 510)
        A.h_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, spacing))
        // This loop sets `hasDigit` to 1 when `value` contains any digit. For example, "12t" stops
        // at index 0 with 1, while both "abc" and "" end with 0.
        val value = textState.value as String
        var index = 0
        val hasDigit: Int
        while (true) {
            if (index >= value.length) { hasDigit = 0; break }
            if (Character.isDigit(value[index])) { hasDigit = 1; break }
            index++
        }
        // Button is enabled for FREE_TON, for a chosen amount without typed text, or when the text holds a digit
        val canSubmit = (unitState.value as CapacityMode) == CapacityMode.SINGLE_TRUCK ||
            (amountState.value as Double?) != null && (textState.value as String).isEmpty() ||
            hasDigit != 0
        val buttonModifier = androidx.compose.foundation.layout.c_2.d(
            androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), spacing, 0.0f, 2), 42f)
        val buttonShape = I.e_2.a(1000f)
        val buttonPadding = a0.l_2.a
        val buttonContentColor = ColorPalette.buttonContent
        val enabled = isEnabled
        val disabledContainerColor = w0.H_2.d(4291282887L)
        val disabledContentColor = w0.H_2.d(4284045657L)
        val buttonColors = a0.l_2.a(contentColor, buttonContentColor, disabledContainerColor, disabledContentColor, composer, 0)
        composer.b0(1680787056)
        val onSubmit = callback
        // The click adapter is rebuilt only when `callback` changes; the states it receives are
        // the same objects on every pass.
        val callbackChanged = composer.f(onSubmit)
        var clickAction = composer.P()
        if (callbackChanged || clickAction == empty) {
            clickAction = CallbackAdapter(onSubmit, unitState, textState, amountState, 1)
            composer.m0(clickAction)
        }
        @Suppress("UNCHECKED_CAST")
        val onClick = clickAction as () -> Unit
        composer.p(false)
        // `canSubmit`, not `isEnabled`, is passed in the button's enabled position, and
        // `LicensePlate.content` supplies the button's body.
        app.ui4.K1_2.a(onClick, buttonModifier, canSubmit, buttonShape, buttonColors, null, null, null, null, LicensePlate.content, composer, 805306416, 480)
        A.h_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, spacing))
        composer.p(true)
        } else {
            composer.V()
        }
        // Both branches return `Unit`.
        return Unit
    }
}
