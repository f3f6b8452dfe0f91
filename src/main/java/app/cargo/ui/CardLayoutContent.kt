/*
 * Emits a card inside a column: a title, a K1_2.f element in iconColor, a question text, and a row
 * of two buttons that call onFirstButtonClick and onSecondButtonClick through cached ClickHandler
 * wrappers. The column and the row are each opened by the same sequence on the composer: f0, then
 * either k with the node factory or p0 depending on composer.S, then the measure policy, locals,
 * key hash and materialized modifier setters. Each click wrapper is stored in the composer inside
 * a b0 and p(false) pair and is rebuilt only when flagged as changed. The first button's content
 * is keyed on itemId and the second's is built from textColor.
 */
package app.cargo.ui

import d0.*
import app.ui4.g
import app.ui4.k
import app.ui4.J2_2
import androidx.compose.material3.Typography
import app.ui4.g3_2
import app.actions.ClickHandler
import app.theme.ColorPalette
import com.google.android.gms.internal.measurement.O_2
import com.google.crypto.tink.shaded.protobuf.s0_2
import androidx.compose.foundation.layout.ColumnScope

class CardLayoutContent(
        private val textColor: Long,
        private val iconColor: Long,
        private val onFirstButtonClick: () -> Unit,
        private val onSecondButtonClick: () -> Unit,
        private val itemId: Long
) : (ColumnScope, d0.s_2, Int) -> Unit {
    override fun invoke(columnScope: ColumnScope, composer: d0.s_2, changed: Int) {
        // With changed = 16, 16 and 0x11 is 16, so when composer.E() is true only composer.V()
        // runs and nothing is emitted. With changed = 17 the result is 17, so the emitting branch
        // is always taken.
        if ((changed and 0x11) == 16 && composer.E()) {
            composer.V()
        } else {
            val modifier = p0.m_2.a
            // Column node holding the whole card content
            val columnModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1f)
            val horizontalAlignment = p0.c_2.z
            val columnPolicy = A.D_2.a(A.o_2.c, horizontalAlignment, composer, 48)
            val columnKeyHash = java.lang.Long.hashCode(composer.T)
            val columnLocals = composer.l()
            val columnMaterialized = p0.a_2.d(composer, columnModifier)
            val nodeFactory = O0.j_2.b
            composer.f0()
            // composer.S chooses between building a new node from nodeFactory and calling
            // composer.p0(). The row below repeats this same choice.
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            val setMeasurePolicy = O0.j_2.f
            d0.b_2.z(setMeasurePolicy, composer, columnPolicy)
            val setLocals = O0.j_2.e
            d0.b_2.z(setLocals, composer, columnLocals)
            val setKeyHash = O0.j_2.g
            // The key hash is written when composer.S is set or when the value from composer.P()
            // differs from columnKeyHash, so an unchanged hash is not written again.
            if (composer.S || composer.P() != columnKeyHash) {
                O_2.v(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = O0.j_2.d
            d0.b_2.z(setModifier, composer, columnMaterialized)
            val typography = g3_2.a
            // Typography.g is read through composer.j, and only the third argument is replaced, by
            // s0_2.u(22). bodyStyle below does the same with Typography.k and 14.
            val titleStyle = Z0.M_2.a(
                    (composer.j(typography) as Typography).g,
                    0L,
                    s0_2.u(22),
                    null,
                    null,
                    0L,
                    0,
                    0,
                    0L,
                    null,
                    null,
                    16777213
            )
            val titleWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1f)
            // 30f is reused as the start inset of the title, the question and both sides of the
            // button row, so changing it moves all three together.
            val horizontalPadding = 30f
            val titleModifier = androidx.compose.foundation.layout.a_2.p(
                    titleWidth,
                    horizontalPadding,
                    13f,
                    0f,
                    0f,
                    12
            )
            // k1.k_2(5) is passed only to the title; the question text passes null in that
            // position.
            val textAlign = k1.k_2(5)
            J2_2.b(
                    "انصراف از ثبت بار",
                    titleModifier,
                    textColor,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    textAlign,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    titleStyle,
                    composer,
                    54,
                    0,
                    130040
            )
            // Spacers of 10 and 22 surround the K1_2.f element. 22 is sectionGap, which also sets
            // the top inset of the button row.
            A.h_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, 10f))
            app.ui4.K1_2.f(null, 1f, iconColor, composer, 48, 1)
            val sectionGap = 22f
            A.h_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, sectionGap))
            val bodyStyle = Z0.M_2.a(
                    (composer.j(typography) as Typography).k,
                    0L,
                    s0_2.u(14),
                    null,
                    null,
                    0L,
                    0,
                    0,
                    0L,
                    null,
                    null,
                    16777213
            )
            J2_2.b(
                    "آیا از انصراف از ثبت بار مطمئن هستید؟",
                    androidx.compose.foundation.layout.a_2.p(
                            androidx.compose.foundation.layout.c_2.c(modifier, 1f),
                            horizontalPadding,
                            0f,
                            0f,
                            0f,
                            14
                    ),
                    textColor,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    bodyStyle,
                    composer,
                    54,
                    0,
                    131064
            )
            // Row node holding the two buttons
            val rowModifier = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.c_2.c(modifier, 1f),
                    horizontalPadding,
                    sectionGap,
                    horizontalPadding,
                    16f
            )
            // The row reuses nodeFactory and the same four setter values obtained for the column.
            val verticalAlignment = p0.c_2.w
            val rowPolicy = A.k0_2.a(A.o_2.e, verticalAlignment, composer, 54)
            val rowKeyHash = java.lang.Long.hashCode(composer.T)
            val rowLocals = composer.l()
            val rowMaterialized = p0.a_2.d(composer, rowModifier)
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            d0.b_2.z(setMeasurePolicy, composer, rowPolicy)
            d0.b_2.z(setLocals, composer, rowLocals)
            if (composer.S || composer.P() != rowKeyHash) {
                O_2.v(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            d0.b_2.z(setModifier, composer, rowMaterialized)
            // Both buttons use the same 1000f corner value and a height of 42f, and each gets
            // A.n0_2.a(1f), so the two are built alike.
            val buttonCorner = 1000f
            val firstShape = I.e_2.a(buttonCorner)
            val buttonPadding = a0.l_2.a
            val firstColors = a0.l_2.a(ColorPalette.buttonPrimary, 0L, 0L, 0L, composer, 14)
            val firstWeight = A.n0_2.a(1f)
            val buttonHeight = 42f
            val firstModifier = androidx.compose.foundation.layout.c_2.d(firstWeight, buttonHeight)
            composer.b0(832668090)
            val firstChanged = composer.g(false) or composer.f(onFirstButtonClick)
            var firstClick = composer.P()
            val empty = d0.n_2.a
            // A new ClickHandler is built and stored with composer.m0 when onFirstButtonClick is
            // flagged as changed or when the slot read by composer.P() still holds the d0.n_2.a
            // value. Otherwise the stored wrapper is reused, which keeps the same onClick object
            // across calls.
            if (firstChanged || firstClick === empty) {
                firstClick = ClickHandler(onFirstButtonClick, 4)
                composer.m0(firstClick)
            }
            val firstOnClick = firstClick as () -> Unit
            composer.p(false)
            app.ui4.K1_2.a(
                    firstOnClick,
                    firstModifier,
                    false,
                    firstShape,
                    firstColors,
                    null,
                    null,
                    null,
                    null,
                    l0.e_2.d(-1620589783, ComposableLambdas(itemId), composer),
                    composer,
                    805306368,
                    484
            )
            // The 12f spacer sits between the two buttons.
            A.h_2.b(composer, androidx.compose.foundation.layout.c_2.m(modifier, 12f))
            val secondShape = I.e_2.a(buttonCorner)
            val secondColors = a0.l_2.a(
                    ColorPalette.buttonSecondary,
                    ColorPalette.buttonSecondaryContent,
                    0L,
                    0L,
                    composer,
                    12
            )
            val secondModifier = androidx.compose.foundation.layout.c_2.d(A.n0_2.a(1f), buttonHeight)
            composer.b0(832717018)
            val secondChanged = composer.g(false) or composer.f(onSecondButtonClick)
            var secondClick = composer.P()
            // Same caching rule as the first button, under a separate b0 group with its own key.
            if (secondChanged || secondClick === empty) {
                secondClick = ClickHandler(onSecondButtonClick, 5)
                composer.m0(secondClick)
            }
            val secondOnClick = secondClick as () -> Unit
            composer.p(false)
            // The second button's content comes from EmptyStateContent with textColor rather than
            // from itemId.
            app.ui4.K1_2.a(
                    secondOnClick,
                    secondModifier,
                    false,
                    secondShape,
                    secondColors,
                    null,
                    null,
                    null,
                    null,
                    l0.e_2.d(-1969823086, EmptyStateContent(textColor, 0), composer),
                    composer,
                    805306368,
                    484
            )
            // These two composer.p(true) calls match in number the two composer.f0() calls made
            // for the column and the row. Keep the counts equal when adding nodes.
            composer.p(true)
            composer.p(true)
        }
    }
}
