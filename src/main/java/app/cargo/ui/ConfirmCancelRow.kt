/*
 * Emits a full-width row holding a weighted confirm button and an unweighted cancel button, spaced
 * 16 units apart, with both buttons passed through c_2.d with 42 and given a 1000 corner shape.
 * Invocation takes the composer and a changed value. The row is laid out only when the gate
 * passes; otherwise composer.V() runs. Colors, padding and both click handlers come from the
 * constructor, and the button bodies come from ActionRowContents.
 */
package app.cargo.ui

import androidx.compose.foundation.layout.LayoutWeightElement
import app.ui.theme.AppColors

/**
 * Composable row with a weighted confirm button and a fixed-height cancel button.
 */
class ConfirmCancelRow(
    val horizontalPadding: Float,
    val verticalPadding: Float,
    val containerColor: Long,
    val borderColor: Long,
    val contentColor: Long,
    val onConfirm: Function0<Any?>,
    val onCancel: Function0<Any?>,
    val trailingColor: Long,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as d0.s_2

        // The body is skipped only when the changed value masked with 3 equals 2 and composer.E()
        // is true. For example, changed 2 with E() true goes straight to V().
        if ((p2 as Number).toInt() and 3 != 2 || !composer.E()) {
            val baseModifier = p0.m_2.a
            // The row modifier applies c_2.c with 1f to the base modifier, then adds the
            // horizontal and vertical padding from the constructor.
            val rowModifier = androidx.compose.foundation.layout.a_2.m(
                androidx.compose.foundation.layout.c_2.c(baseModifier, 1f),
                horizontalPadding,
                verticalPadding
            )
            val measurePolicy = A.k0_2.a(A.o_2.g(16f), p0.c_2.v, composer, 6)
            val compositeKeyHash = composer.T.hashCode()
            val localMap = composer.l()
            val materializedModifier = p0.a_2.d(composer, rowModifier)
            val nodeFactory = O0.j_2.b
            // Node setup keeps the same order as the other rows: f0, create or reuse the node,
            // then the setters, with p(true) closing it after both buttons.
            composer.f0()
            if (composer.S) composer.k(nodeFactory) else composer.p0()
            d0.b_2.z(O0.j_2.f, composer, measurePolicy)
            d0.b_2.z(O0.j_2.e, composer, localMap)
            val setCompositeKeyHash = O0.j_2.g
            if (composer.S || composer.P() != compositeKeyHash) {
                com.google.android.gms.internal.measurement.O_2.v(
                    compositeKeyHash,
                    composer,
                    compositeKeyHash,
                    setCompositeKeyHash
                )
            }
            d0.b_2.z(O0.j_2.d, composer, materializedModifier)
            if (!(1f > 0.0)) {
                B.a_2.a("invalid weight; must be greater than zero")
            }
            // LayoutWeightElement gets weight 1, passed through u5.a_2.x with Float.MAX_VALUE, and
            // fill true, so the confirm button fills the width the cancel button leaves.
            val weightElement = LayoutWeightElement(u5.a_2.x(1f, Float.MAX_VALUE), true)
            val modifier = androidx.compose.foundation.layout.c_2.d(weightElement, 42f)
            val roundedCornerShape = I.e_2.a(1000f)
            a0.l_2.a
            // The confirm colors combine containerColor, onAccent, borderColor and contentColor.
            // The padding is 22 horizontal and 9 vertical.
            app.ui4.K1_2.a(
                onConfirm,
                modifier,
                true,
                roundedCornerShape,
                a0.l_2.a(containerColor, AppColors.onAccent, borderColor, contentColor, composer, 0),
                null,
                null,
                A.g0_2(22f, 9f, 22f, 9f),
                null,
                ActionRowContents.confirmContent,
                composer,
                817889280,
                352
            )
            val modifier1 = androidx.compose.foundation.layout.c_2.d(baseModifier, 42f)
            val cancelShape = I.e_2.a(1000f)
            // The cancel button takes its colors from a0.l_2.h with w0.r_2.f and trailingColor, is
            // drawn through K1_2.m, and uses 12 vertical padding instead of 9.
            val cancelColors = a0.l_2.h(w0.r_2.f, trailingColor, 0L, composer, 12)
            app.ui4.K1_2.m(
                onCancel,
                modifier1,
                false,
                cancelShape,
                cancelColors,
                null,
                null,
                A.g0_2(22f, 12f, 22f, 12f),
                null,
                ActionRowContents.cancelContent,
                composer,
                817889328,
                356
            )
            composer.p(true)
        } else {
            composer.V()
        }
        return Unit
    }
}
