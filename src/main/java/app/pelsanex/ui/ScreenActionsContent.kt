/*
 * Draws the pieces of a two-tab action area, with the mode choosing the body. Modes 0 and 1 emit a
 * layout node through the composer and draw a fixed Persian label inside it. They differ only in
 * the label text and in which index value in indexState gives the label `color`. Any other mode
 * draws a full-width button whose enabled state and colors follow `selected` and a Boolean in
 * indexState. Its click handler and content are both built on that same state. The one shared
 * state is read as a Number in modes 0 and 1 but as a Boolean in the button mode, so each instance
 * needs the type its mode expects.
 */
package app.pelsanex.ui

import app.ui4.J2_2
import app.ui4.K1_2
import androidx.compose.material3.Typography
import app.ui4.g3_2
import app.ui.ColorPalette
import app.cities.ButtonContent
import app.fleet.StateAccessor
import d0.*
import app.ui4.k

class ScreenActionsContent(
    private val color: Long,
    private val selected: Boolean,
    private val indexState: d0.a0_2<*>,
    private val mode: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * The secondary constructor takes selected before color and always picks mode 2, which is the
     * button branch.
     */
    constructor(selected: Boolean, color: Long, indexState: d0.a0_2<*>) : this(color, selected, indexState, 2)

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val color = this.color
        val unit = Unit
        val selected = this.selected
        val indexState = this.indexState
        when (mode) {
            0 -> {
                val composer = composerArg as d0.s_2
                // Only a low-two-bit value of 2, together with a true E(), sends control to V().
                // The values 0, 1 and 3 always draw the label.
                if ((0b0011 and (changedArg as Number).toInt()) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val alignment = p0.c_2.q
                    val modifier = androidx.compose.foundation.layout.c_2.c
                    val maybeCached = A.u_2.d(alignment, false)
                    val compositeKeyHash = composer.T.hashCode()
                    val persistentCompositionLocalMap = composer.l()
                    val composed = p0.a_2.d(composer, modifier)
                    val constructor = O0.j_2.b
                    composer.f0()
                    // The branch on composer.S chooses between k(constructor) and p0(). The
                    // d0.b_2.z writes that follow run in both cases.
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.p0()
                    }
                    d0.b_2.z(O0.j_2.f, composer, maybeCached)
                    d0.b_2.z(O0.j_2.e, composer, persistentCompositionLocalMap)
                    val setCompositeKeyHash = O0.j_2.g
                    if (composer.S || composer.P() != compositeKeyHash) {
                        com.google.android.gms.internal.measurement.O_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    d0.b_2.z(O0.j_2.d, composer, composed)
                    val style = Z0.M_2.a((composer.j(g3_2.a) as Typography).k, 0L, com.google.crypto.tink.shaded.protobuf.s0_2.u(14), null, null, 0L, 0, 0, 0L, null, null, 16777213)
                    // Here indexState must hold a Number, or this cast throws.
                    val index = (indexState.value as Number).toInt()
                    // Index 1 gives `color`. Any other index gives textInactive when selected is
                    // true and textMuted when it is false. For example, index 0 with selected
                    // false gives textMuted.
                    val value = if (index == 1) color else (if (selected) ColorPalette.textInactive else ColorPalette.textMuted)
                    J2_2.b("بارهای اعلامی من", null, value, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 6, 0, 131066)
                    composer.p(true)
                }
                return unit
            }
            1 -> {
                val composer = composerArg as d0.s_2
                if ((0b0011 and (changedArg as Number).toInt()) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val alignment = p0.c_2.q
                    val modifier = androidx.compose.foundation.layout.c_2.c
                    val maybeCached = A.u_2.d(alignment, false)
                    val compositeKeyHash = composer.T.hashCode()
                    val persistentCompositionLocalMap = composer.l()
                    val composed = p0.a_2.d(composer, modifier)
                    val constructor = O0.j_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.p0()
                    }
                    d0.b_2.z(O0.j_2.f, composer, maybeCached)
                    d0.b_2.z(O0.j_2.e, composer, persistentCompositionLocalMap)
                    val setCompositeKeyHash = O0.j_2.g
                    if (composer.S || composer.P() != compositeKeyHash) {
                        com.google.android.gms.internal.measurement.O_2.v(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    d0.b_2.z(O0.j_2.d, composer, composed)
                    val style = Z0.M_2.a((composer.j(g3_2.a) as Typography).k, 0L, com.google.crypto.tink.shaded.protobuf.s0_2.u(14), null, null, 0L, 0, 0, 0L, null, null, 16777213)
                    val index = (indexState.value as Number).toInt()
                    // This mirrors mode 0, but index 0 colors this label. With index 1, the mode 0
                    // label takes `color` and this one falls back to textInactive or textMuted.
                    val value = if (index == 0) color else (if (selected) ColorPalette.textInactive else ColorPalette.textMuted)
                    J2_2.b("تماس های خروجی", null, value, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 6, 0, 131066)
                    composer.p(true)
                }
                return unit
            }
            else -> {
                val composer = composerArg as d0.s_2
                // This uses the same two-bit test as the label modes, with the operands written in
                // the other order.
                if ((((changedArg as Number).toInt()) and 0b0011) == 2 && composer.E()) {
                    composer.V()
                } else {
                    composer.b0(-1164971927)
                    var value = composer.P()
                    // onClick is built only when P() returns d0.n_2.a, and no key is compared.
                    // After that, the StateAccessor built with the indexState of that first pass
                    // is reused, even if a different indexState arrives later.
                    if (value == d0.n_2.a) {
                        value = StateAccessor(indexState, 27)
                        composer.m0(value)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = value as Function0<Unit>
                    composer.p(false)
                    val modifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.c(p0.m_2.a, 1.0f), 16), 52)
                    // The button is enabled only when selected is true and indexState holds false.
                    // With selected true and false stored, it is enabled. If selected is false or
                    // true is stored, it is disabled.
                    val enabled = if (selected && !(indexState.value as Boolean)) true else false
                    val shape = I.e_2.a(12)
                    val contentPadding = a0.l_2.a
                    val contentColor = ColorPalette.onAccent
                    val containerColor = this.color
                    // The third and fourth colors repeat the container and content colors when
                    // selected is true. Otherwise they use ColorPalette.disabledBackground and
                    // disabledForeground.
                    val colors = a0.l_2.a(
                        containerColor,
                        contentColor,
                        if (selected) containerColor else ColorPalette.disabledBackground,
                        if (selected) contentColor else ColorPalette.disabledForeground,
                        composer,
                        0
                    )
                    // The button content is a ButtonContent in mode 3 over the same indexState,
                    // wrapped by l0.e_2.d under a fixed key.
                    val content = l0.e_2.d(649551972, ButtonContent(indexState, 3), composer)
                    // onClick, modifier, enabled, shape, colors and content take the positions
                    // shown. The four nulls and the trailing integers are passed as fixed values.
                    K1_2.a(onClick, modifier, enabled, shape, colors, null, null, null, null, content, composer, 805306422, 480)
                }
                return unit
            }
        }
    }
}
