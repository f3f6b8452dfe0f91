/*
 * Lays out two nested layout groups. The outer one holds a call to app.ui4.K1_2.f with
 * containerColor, and the inner one, with 16f padding and 16f spacing, holds two buttons. Each
 * group runs the same steps: compute a policy, read a hash from composer.T and a context from
 * composer.l(), open with composer.f0() and then composer.k(factory) or composer.p0() depending on
 * composer.S, and feed policy, context, hash and modifiers through the O0.j_2 setters. The first
 * button runs onFirstClick with ButtonLambda content, and the second runs onSecondClick with
 * TopBarLambda content.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.cargo.ui

import d0.E
import d0.V
import d0.T
import d0.l
import d0.f0
import d0.S
import d0.k
import d0.p0
import d0.P
import d0.p
import d0.b0
import d0.m0
import d0.h
import d0.f
import d0.g
import d0.e
import d0.j
import u5.x
import app.ui4.m

import androidx.compose.foundation.layout.LayoutWeightElement
import app.ui.ColorPalette

class ActionRowContent(
    val containerColor: Long,
    val hasDraft: Boolean,
    val isBusy: Boolean,
    val borderColor: Long,
    val onFirstClick: () -> Unit,
    val onSecondClick: () -> Unit,
    val isPrimary: Boolean,
    val buttonMode: CreateCargoMode,
    val tint: Long
) : (d0.s_2, Int) -> Unit {
    override fun invoke(composer: d0.s_2, changed: Int): Unit {
        // With mask 3, changed = 2 or 6 gives 2 and may take the composer.V() path when
        // composer.E() is true. changed = 3 gives 3 and always lays out.
        if ((changed and 3) == 2 && composer.E()) {
            composer.V()
        } else {
            // Outer layout: a divider above the row of action buttons
            val modifier = p0.m_2.a
            val outerPolicy = A.D_2.a(A.o_2.c, p0.c_2.y, composer, 0)
            val hashCode = java.lang.Long.hashCode(composer.T)
            val compositionContext = composer.l()
            val modifiers = p0.a_2.d(composer, modifier)
            val factory = O0.j_2.b
            composer.f0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.p0()
            }

            val setRow = O0.j_2.f
            d0.b_2.z(setRow, composer, outerPolicy)
            val setContext = O0.j_2.e
            d0.b_2.z(setContext, composer, compositionContext)
            val setId = O0.j_2.g
            // O_2.v is called with the hash and setId only when composer.S is true or the value
            // from composer.P() differs from the hash. An unchanged hash skips the call.
            if (composer.S || composer.P() != hashCode) {
                com.google.android.gms.internal.measurement.O_2.v(hashCode, composer, hashCode, setId)
            }
            val setModifier = O0.j_2.d
            d0.b_2.z(setModifier, composer, modifiers)

            app.ui4.K1_2.f(null, 1f, containerColor, composer, 48, 1)

            val fill = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
            val paddingLayoutRef = androidx.compose.foundation.layout.a_2.m(fill, 16f, 16f)
            val columnPolicy = A.k0_2.a(A.o_2.g(16f), p0.c_2.v, composer, 6)
            val hashCode1 = java.lang.Long.hashCode(composer.T)
            val compositionContext1 = composer.l()
            val modifiers1 = p0.a_2.d(composer, paddingLayoutRef)
            composer.f0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.p0()
            }

            d0.b_2.z(setRow, composer, columnPolicy)
            d0.b_2.z(setContext, composer, compositionContext1)
            if (composer.S || composer.P() != hashCode1) {
                com.google.android.gms.internal.measurement.O_2.v(hashCode1, composer, hashCode1, setId)
            }
            d0.b_2.z(setModifier, composer, modifiers1)

            // The first button is enabled only when a draft exists and nothing is busy: hasDraft
            // true with isBusy true gives false.
            val showDraft = hasDraft && !isBusy
            if (!(1.0f > 0.0)) {
                B.a_2.a("invalid weight; must be greater than zero")
            }
            val alphaModifier = 1.0f
            // Only the first button gets a LayoutWeightElement, with weight 1.0f passed through
            // u5.a_2.x against Float.MAX_VALUE and fill true. The second button keeps the plain
            // modifier.
            val weightElement = LayoutWeightElement(u5.a_2.x(alphaModifier, Float.MAX_VALUE), true)
            val buttonSize = androidx.compose.foundation.layout.c_2.d(weightElement, 48f)
            val shape = I.e_2.a(1000f)
            val colors = a0.l_2.a(
                borderColor,
                ColorPalette.buttonContentColor,
                w0.H_2.d(4291282887L),
                w0.H_2.d(4284045657L),
                composer,
                0
            )

            val firstContent = l0.e_2.d(-568766857, ButtonLambda(0, buttonMode, isBusy), composer)
            app.ui4.K1_2.a(
                onFirstClick, buttonSize,
                showDraft, shape, colors, null, null, null, null,
                firstContent,
                composer, 805306368, 480
            )

            val buttonSize2 = androidx.compose.foundation.layout.c_2.d(modifier, 48f)
            val shape2 = I.e_2.a(1000f)
            // The secondary constructor of TopBarLambda maps buttonMode to its label choice,
            // isPrimary to its enabled flag and tint to its text color. The same isPrimary also
            // goes to K1_2.m as its third argument.
            val secondContent = l0.e_2.d(-1912082492, TopBarLambda(buttonMode, isPrimary, tint), composer)
            app.ui4.K1_2.m(
                onSecondClick, buttonSize2, isPrimary, shape2,
                null, null, null, null, null,
                secondContent,
                composer, 805306416, 496
            )

            // There is one p(true) call for each f0() call made above, and dropping either leaves
            // the counts unequal.
            composer.p(true)
            composer.p(true)
        }
        return Unit
    }
}
