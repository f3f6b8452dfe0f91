/*
 * Implements a three-argument function whose branch field picks the body. Branch 0 returns either
 * a drawing-wrapped modifier or the empty modifier. Branch 1 animates alpha and scale from whether
 * two captured m2_2 values are equal, then emits a node that runs the passed callback. Any other
 * branch goes to LogoutSheetContent with the same captures. Each built object is read back with
 * composer.P() and replaced through composer.m0 only when a tracked input changed or the slot
 * still holds the emptyState sentinel.
 */
package app.account.ui

import B4.u1_2
import B4.w1_2
import J.f0_2
import J.t0_2
import app.ui4.J2_2
import app.ui4.K1_2
import androidx.compose.material3.Typography
import app.ui4.g3_2
import app.ui4.k2_2
import app.ui4.l2_2
import app.ui4.m2_2
import app.account.AccountColors
import app.account.AccountUiState
import app.account.ClickAction
import app.account.ComposableLambdaCache
import app.account.StateClickAction
import app.cities.ButtonContent
import com.bt.barex.feature.list.account.AccountViewModel

import java.util.WeakHashMap

/** Three-argument composable lambda; [branch] selects the body and how the captures are cast. */
class AccountSheetLambda(@JvmField val firstCapture: Any?, @JvmField val secondCapture: Any?, @JvmField val thirdCapture: Any?, @JvmField val fourthCapture: Any?, @JvmField val branch: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unit = I6.G_2.a
        // Stays 0.0 and serves as the alpha start value when the item is selected.
        var zeroFloat = 0.0f
        val emptyModifier = p0.m_2.a
        val emptyState = d0.n_2.a
        val captured = secondCapture
        val capturedQ = fourthCapture
        val capturedP = thirdCapture
        val capturedN = firstCapture
        when (branch) {
            0 -> {
                val modifier = p1 as p0.p_2
                val composer = p2 as d0.s_2
                val flags = (p3 as Number).toInt()
                composer.b0(-84507373)
                val reduceMotion = composer.j(P0.z0_2.w) as Boolean
                // motionHolder is rebuilt when reduceMotion differs from the value seen before, or
                // when nothing is stored yet.
                val changedMotion = composer.g(reduceMotion)
                var remembered = composer.P()
                if (changedMotion || (remembered === emptyState)) {
                    remembered = S.k_2(reduceMotion)
                    composer.m0(remembered)
                }
                val motionHolder = remembered as S.k_2
                val actionState = capturedN as w0.n_2
                var animate = 1
                // animate drops to 0 only for a w0.N_2 whose a equals 0x10; any other w0.n_2 keeps
                // it at 1.
                if ((actionState is w0.N_2) && (actionState.a == 0x10L)) {
                    animate = 0
                }
                val textHolder = captured as f0_2
                val fieldValue = capturedP as e1.w_2
                var result: p0.p_2
                // All four must hold: the Boolean read through P0.z0_2.t, textHolder.b(), Z0.L_2.c
                // of the field's b, and animate. If any fails, the else path returns
                // emptyModifier.
                if (((composer.j(P0.z0_2.t) as P0.L0_2).c.value as Boolean) && textHolder.b() && Z0.L_2.c(fieldValue.b) && (animate != 0)) {
                    // Each path opens with its own key and closes with p(false), while the outer
                    // p(false) pairs with the b0 at the start of the branch.
                    composer.b0(-707487962)
                    val range = Z0.L_2(fieldValue.b)
                    val keyed = composer.h(motionHolder)
                    var effect = composer.P()
                    if (keyed || (effect === emptyState)) {
                        effect = t0_2(motionHolder, null)
                        composer.m0(effect)
                    }
                    d0.b_2.g(fieldValue.a, range, effect as V6.e_2, composer)
                    // The non-short-circuit or runs every h/f call on each pass, so the drawer is
                    // rebuilt when any one of the five inputs changed.
                    val changedAll = composer.h(motionHolder) or composer.h(capturedQ as e1.q_2) or composer.f(fieldValue) or composer.h(textHolder) or composer.f(actionState)
                    var drawer = composer.P()
                    if (changedAll || (drawer === emptyState)) {
                        drawer = B4.a0_2(motionHolder, capturedQ as e1.q_2, fieldValue, textHolder, actionState, 4)
                        composer.m0(drawer)
                    }
                    // Wraps the incoming modifier with the drawer, so drawing only happens on this
                    // path.
                    result = androidx.compose.ui.draw.a_2.c(modifier, drawer as V6.c_2)
                    composer.p(false)
                } else {
                    composer.b0(-705473241)
                    composer.p(false)
                    result = emptyModifier
                }
                composer.p(false)
                return result
            }
            1 -> {
                var alpha = 1.0f
                val onClick = p1 as V6.e_2
                val composer = p2 as d0.s_2
                var flags = (p3 as Number).toInt()
                // When neither bit of 0x6 is set, flags gains 0x4 if composer.h(onClick) reports a
                // change, else 0x2.
                if ((flags and 0x6) == 0) {
                    flags = flags or if (composer.h(onClick)) 0x4 else 0x2
                }
                // The second argument is false only when bits 0x13 equal exactly 0x12; for
                // example, flags 0x12 gives false and flags 0x14 gives true.
                if (composer.S(flags and 0x1, (flags and 0x13) != 0x12)) {
                    val selected = captured as m2_2
                    val selectedN = capturedN as m2_2
                    // Equality of the two captured m2_2 values drives both animations and the
                    // semantics.
                    val isSelected = selectedN == selected
                    val spec = K1_2.u(c0.u_2.FastEffects, composer)
                    val changedSel = composer.f(selectedN)
                    val holder = capturedP as a0.s0_2
                    val changedHolder = changedSel or composer.h(holder)
                    var action = composer.P()
                    if (changedHolder || (action === emptyState)) {
                        action = u1_2(selectedN, 19, holder)
                        composer.m0(action)
                    }
                    val onSelect = action as V6.a_2
                    var alphaAnim = composer.P()
                    // Created only once, starting at 1.0 when not selected and 0.0 when selected.
                    // Later changes of isSelected reach it through alphaEffect, not through
                    // re-creation.
                    if (alphaAnim === emptyState) {
                        alphaAnim = s.d_2.a(if (!isSelected) 1.0f else zeroFloat)
                        composer.m0(alphaAnim)
                    }
                    val alphaState = alphaAnim as s.c_2
                    val changedAlpha = composer.h(alphaState) or composer.g(isSelected) or composer.h(spec) or composer.f(onSelect)
                    var alphaEffect = composer.P()
                    if (changedAlpha || (alphaEffect === emptyState)) {
                        // Rebuilt when the state, isSelected, spec or onSelect changes, so the
                        // animation picks up a new target or callback.
                        alphaEffect = k2_2(alphaState, isSelected, spec, onSelect, null)
                        composer.m0(alphaEffect)
                    }
                    d0.b_2.f(alphaEffect as V6.e_2, composer, isSelected)
                    val alphaValue = alphaState.c
                    val spatialSpec = K1_2.u(c0.u_2.FastSpatial, composer)
                    var scaleAnim = composer.P()
                    if (scaleAnim === emptyState) {
                        // Scale starts at 0.8 when selected, otherwise at 1.0 held in alpha.
                        scaleAnim = s.d_2.a(if (isSelected) 0.8f else alpha)
                        composer.m0(scaleAnim)
                    }
                    val scaleState = scaleAnim as s.c_2
                    val changedScale = composer.h(scaleState) or composer.g(isSelected) or composer.h(spatialSpec)
                    var scaleEffect = composer.P()
                    if (changedScale || (scaleEffect === emptyState)) {
                        scaleEffect = l2_2(scaleState, isSelected, spatialSpec, null)
                        composer.m0(scaleEffect)
                    }
                    d0.b_2.f(scaleEffect as V6.e_2, composer, isSelected)
                    val scaleValue = scaleState.c
                    // The current scale value fills both the second and third arguments, and the
                    // alpha value fills the fourth.
                    val graphicsModifier = androidx.compose.ui.graphics.a_2.b(p0.m_2.a,
                            (scaleValue.n.value as Number).toFloat(), (scaleValue.n.value as Number).toFloat(),
                            (alphaValue.n.value as Number).toFloat(), 0.0f, null, 131064)
                    val changedSemantics = composer.g(isSelected) or composer.f(selectedN)
                    val label = capturedQ as String
                    val changedLabel = changedSemantics or composer.f(label)
                    var semantics = composer.P()
                    if (changedLabel || (semantics === emptyState)) {
                        // Rebuilt when isSelected, selectedN or label changes, so the attached
                        // semantics match the current selection.
                        semantics = w1_2(2, label, selectedN, isSelected)
                        composer.m0(semantics)
                    }
                    val semanticsModifier = W0.l_2.a(graphicsModifier, false, semantics as V6.c_2)
                    val measurePolicy = A.u_2.d(p0.c_2.m, false)
                    val compositeKey = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = p0.a_2.d(composer, semanticsModifier)
                    val factory = O0.j_2.b
                    composer.f0()
                    // When composer.S is set, the node is created from factory; otherwise p0() is
                    // called.
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.p0()
                    }
                    d0.b_2.z(O0.j_2.f, composer, measurePolicy)
                    d0.b_2.z(O0.j_2.e, composer, localMap)
                    val setKey = O0.j_2.g
                    // The key is written when composer.S is set or the stored value differs from
                    // compositeKey.
                    if (composer.S || composer.P() != compositeKey) {
                        com.google.android.gms.internal.measurement.O_2.v(compositeKey, composer, compositeKey, setKey)
                    }
                    d0.b_2.z(O0.j_2.d, composer, materialized)
                    // Only bits 0x2, 0x4 and 0x8 of flags are passed on to the callback.
                    onClick.invoke(composer, flags and 0xe)
                    composer.p(true)
                } else {
                    // Reached when composer.S(...) returned false, so no animation or node is
                    // built on this pass.
                    composer.V()
                }
                return unit
            }
            // The sheet body stands in LogoutSheetContent, with the same captures.
            else -> return LogoutSheetContent(firstCapture, secondCapture, thirdCapture, fourthCapture, branch).invoke(p1, p2, p3)
        }
    }
}
