/*
 * Lays out a select button and a remove button as a two-argument function object called with a
 * composer and an integer bit field. Both branches of invoke run the same steps on the constructor
 * fields. They pass topInset and a 16f spacing to the outer modifier, give the select button a
 * weight so it fills the remaining width, and give both buttons bottomInset. selectedColor,
 * unselectedColor and borderColor set the first button's colors, labelColor the second's, and
 * accentColor goes to the SelectionButtonContent labels. variant only changes which label variants
 * and integer arguments are used.
 */
package app.cargo.ui

import androidx.compose.foundation.layout.LayoutWeightElement

/**
 * All fields are fixed at construction and only read by invoke, so changing any color, callback or
 * inset needs a new instance.
 */
class SelectionContent(
    val topInset: Float,
    val bottomInset: Float,
    val selectedColor: Long,
    val unselectedColor: Long,
    val borderColor: Long,
    val onSelect: () -> Unit,
    val enabled: Boolean,
    val labelColor: Long,
    val onRemove: () -> Unit,
    val accentColor: Long,
    val variant: Int,
) : Function2<Any?, Any?, Unit> {

    /**
     * The composer and bits arrive as Any?, so a composer that is not a d0.s_2, or bits that is
     * not a Number, throws ClassCastException at the casts.
     */
    override fun invoke(composer: Any?, bits: Any?) {
        // Variant 0 uses SelectionButtonContent variants 2 and 3 with their own integer arguments.
        // Any other value, negatives included, falls to the else branch, which uses variants 5 and
        // 6 and is otherwise identical.
        when (variant) {
            0 -> {
                val inner = composer as d0.s_2
                // The body runs unless bits and 3 equals 2 while inner.E() returns true, in which
                // case only inner.V() runs. For example, bits 5 gives 1 and builds, while bits 6
                // gives 2 and defers to inner.E().
                if (((bits as Number).toInt() and 3) != 2 || !inner.E()) {
                    val spacing = 16f
                    val columnModifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.c_2.c(p0.m_2.a, 1.0F), spacing, topInset
                    )
                    // The same 16f spacing value feeds both this call and the modifier above, so
                    // change them together.
                    val columnMeasure = A.k0_2.a(A.o_2.g(spacing), p0.c_2.v, inner, 6)
                    // i2 is the hash code of inner.T, compared below against inner.P() to decide
                    // whether the setter call runs.
                    val i2 = inner.T.hashCode()
                    val composition = inner.l()
                    val modifier = p0.a_2.d(inner, columnModifier)
                    val factory = O0.j_2.b

                    inner.f0()
                    // inner.S chooses between inner.k(factory) and inner.p0(), and the same flag
                    // also forces the reset check below to true.
                    if (inner.S) {
                        inner.k(factory)
                    } else {
                        inner.p0()
                    }

                    d0.b_2.z(O0.j_2.f, inner, columnMeasure)
                    d0.b_2.z(O0.j_2.e, inner, composition)

                    val setter = O0.j_2.g
                    // The setter call runs when inner.S is set or inner.P() no longer equals i2,
                    // and is skipped when neither holds.
                    val needReset = inner.S || inner.P() != i2
                    if (needReset) {
                        com.google.android.gms.internal.measurement.O_2.v(i2, inner, i2, setter)
                    }

                    d0.b_2.z(O0.j_2.d, inner, modifier)

                    // Select button takes the remaining width of the row
                    val weight = 1.0f
                    if (!(weight > 0.0f)) {
                        B.a_2.a("invalid weight; must be greater than zero")
                    }
                    // coerceAtMost caps the weight at Float.MAX_VALUE, so 1.0f passes through
                    // unchanged, and LayoutWeightElement then gets it with fill set to true.
                    val rowScope = weight.coerceAtMost(Float.MAX_VALUE)
                    val selectModifier = androidx.compose.foundation.layout.c_2.d(
                        LayoutWeightElement(rowScope, true), bottomInset
                    )

                    // The remove button repeats this 1000f shape call inline rather than reusing
                    // shape.
                    val shape = I.e_2.a(1_000.0f)

                    // Select button colors
                    val btnInt1 = w0.r_2.b
                    val btnInt2 = 0
                    val btnPart1 = a0.l_2.a(
                        selectedColor, btnInt1, unselectedColor, borderColor, inner, btnInt2
                    )

                    // Select button label
                    val utilityComposable = l0.e_2.d(966609080, SelectionButtonContent(accentColor, 2), inner)

                    // The select button takes enabled from the constructor, while the remove
                    // button call below passes a fixed false in the same position.
                    app.ui4.K1_2.a(
                        onSelect,
                        selectModifier,
                        enabled,
                        shape,
                        btnPart1,
                        null,
                        null,
                        null,
                        null,
                        utilityComposable,
                        inner,
                        805306368,
                        480,
                    )

                    // Remove button
                    val removeModifier = androidx.compose.foundation.layout.c_2.d(p0.m_2.a, bottomInset)

                    val btnClr2 = w0.r_2.f
                    val btnInt3 = 0xC
                    // Only labelColor and w0.r_2.f feed the remove button colors, so
                    // selectedColor, unselectedColor and borderColor never reach it.
                    val btnPart2 = a0.l_2.g(btnClr2, labelColor, inner, btnInt3)

                    // Remove button label
                    val trashUtility = l0.e_2.d(-1337807626, SelectionButtonContent(accentColor, 3), inner)

                    app.ui4.K1_2.j(
                        onRemove,
                        removeModifier,
                        false,
                        I.e_2.a(1_000.0f),
                        btnPart2,
                        null,
                        null,
                        null,
                        null,
                        trashUtility,
                        inner,
                        806879232,
                        420,
                    )

                    inner.p(true)
                } else {
                    inner.V()
                }
            }
            else -> {
                val inner = composer as d0.s_2
                // This is the same guard as in the variant 0 branch; only the integer arguments
                // and SelectionButtonContent variants below differ.
                if (((bits as Number).toInt() and 3) != 2 || !inner.E()) {
                    val spacing = 16f
                    val columnModifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.c_2.c(p0.m_2.a, 1.0F), spacing, topInset
                    )
                    val columnMeasure = A.k0_2.a(A.o_2.g(spacing), p0.c_2.v, inner, 6)
                    val i2 = inner.T.hashCode()
                    val composition = inner.l()
                    val modifier = p0.a_2.d(inner, columnModifier)
                    val factory = O0.j_2.b

                    inner.f0()
                    if (inner.S) {
                        inner.k(factory)
                    } else {
                        inner.p0()
                    }

                    d0.b_2.z(O0.j_2.f, inner, columnMeasure)
                    d0.b_2.z(O0.j_2.e, inner, composition)

                    val setter = O0.j_2.g
                    val needReset = inner.S || inner.P() != i2
                    if (needReset) {
                        com.google.android.gms.internal.measurement.O_2.v(i2, inner, i2, setter)
                    }

                    d0.b_2.z(O0.j_2.d, inner, modifier)

                    // Select button takes the remaining width of the row
                    val weight = 1.0f
                    if (!(weight > 0.0f)) {
                        B.a_2.a("invalid weight; must be greater than zero")
                    }
                    val rowScope = weight.coerceAtMost(Float.MAX_VALUE)
                    val selectModifier = androidx.compose.foundation.layout.c_2.d(
                        LayoutWeightElement(rowScope, true), bottomInset
                    )

                    val shape = I.e_2.a(1_000.0f)

                    // Select button colors
                    val btnInt1 = w0.r_2.b
                    val btnInt2 = 0
                    val btnPart1 = a0.l_2.a(
                        selectedColor, btnInt1, unselectedColor, borderColor, inner, btnInt2
                    )

                    // Select button label
                    val utilityComposable = l0.e_2.d(-477724692, SelectionButtonContent(accentColor, 5), inner)

                    // The arguments match the variant 0 select button apart from the label built
                    // above.
                    app.ui4.K1_2.a(
                        onSelect,
                        selectModifier,
                        enabled,
                        shape,
                        btnPart1,
                        null,
                        null,
                        null,
                        null,
                        utilityComposable,
                        inner,
                        805306368,
                        480,
                    )

                    // Remove button
                    val removeModifier = androidx.compose.foundation.layout.c_2.d(p0.m_2.a, bottomInset)

                    val btnClr2 = w0.r_2.f
                    val btnInt3 = 0xC
                    val btnPart2 = a0.l_2.g(btnClr2, labelColor, inner, btnInt3)

                    // Remove button label
                    val trashUtility = l0.e_2.d(-1470989910, SelectionButtonContent(accentColor, 6), inner)

                    app.ui4.K1_2.j(
                        onRemove,
                        removeModifier,
                        false,
                        I.e_2.a(1_000.0f),
                        btnPart2,
                        null,
                        null,
                        null,
                        null,
                        trashUtility,
                        inner,
                        806879232,
                        420,
                    )

                    inner.p(true)
                } else {
                    inner.V()
                }
            }
        }
        return
    }
}
