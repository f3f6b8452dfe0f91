/*
 * Draws one of five composable contents, chosen by type. Types 0 to 3 read isLoading from
 * stateHolder and call I1_2.a with textColor while it is true; otherwise they pass a fixed label
 * to J2_2.b. Types 0 and 1 style that label only through call arguments, while types 2 and 3 build
 * a style from the theme Typography. Every other type builds a box around the edit lambda passed
 * as p1 and adds placeholder text while the input is empty. The value in stateHolder must match
 * the type: ConfirmUiState for 0, ConfirmDialogUiState for 1, and FormUiState for all others, or
 * the cast throws ClassCastException.
 */
package app.pelsanex.ui

import app.ui4.I1_2
import app.ui4.J2_2
import androidx.compose.material3.Typography
import app.ui4.g3_2
import form.FormUiState
import theme.FontSizes
import d0.*
import app.ui4.i
import app.ui4.k

/**
 * type and stateHolder are vals, so one instance runs the same branch on every invocation. p2 must
 * be a d0.s_2 and p3 a Number in every branch.
 */
class ButtonTextLambda(val textColor: Long, val stateHolder: d0.a0_2<*>, val type: Int) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // modifier is used only as the base of the c_2.j(modifier, 20f) call in the loading
        // branches; the fallback branch builds its own modifiers.
        val modifier = p0.m_2.a
        val unitInstance = Unit

        when (type) {
            0 -> {
                val currentComposer = p2 as d0.s_2
                val modifierMask = (p3 as Number).toInt()
                // When masking with 17 leaves 16 and E() returns true, only V() is called and
                // nothing is drawn. For example, 16 and 17 gives 16, but 17 and 17 gives 17, so a
                // mask of 17 always draws.
                if ((modifierMask and 17) == 16 && currentComposer.E()) {
                    currentComposer.V()
                } else if ((stateHolder.value as ConfirmUiState).isLoading) {
                    // Each inner branch opens with b0 under its own constant key and ends with
                    // p(false), so the two calls stay paired whichever branch runs.
                    currentComposer.b0(-884919442)
                    I1_2.a(
                        androidx.compose.foundation.layout.c_2.j(modifier, 20f),
                        textColor,
                        2f,
                        0L,
                        0,
                        0f,
                        currentComposer,
                        390,
                        56
                    )
                    currentComposer.p(false)
                } else {
                    currentComposer.b0(-884661367)
                    // The label is styled only by the arguments here, s0_2.u(14) and d1.z_2.r,
                    // with no Typography lookup, unlike types 2 and 3.
                    J2_2.b(
                        "تأیید", null, 0L,
                        com.google.crypto.tink.shaded.protobuf.s0_2.u(14), null, d1.z_2.r, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, currentComposer, 1597446, 0, 262062
                    )
                    currentComposer.p(false)
                }
                return unitInstance
            }
            1 -> {
                val currentComposer = p2 as d0.s_2
                val modifierMask = (p3 as Number).toInt()
                if ((modifierMask and 17) == 16 && currentComposer.E()) {
                    currentComposer.V()
                } else if ((stateHolder.value as ConfirmDialogUiState).isLoading) {
                    currentComposer.b0(1611239596)
                    I1_2.a(
                        androidx.compose.foundation.layout.c_2.j(modifier, 20f),
                        textColor,
                        2f,
                        0L,
                        0,
                        0f,
                        currentComposer,
                        390,
                        56
                    )
                    currentComposer.p(false)
                } else {
                    currentComposer.b0(1611521479)
                    J2_2.b(
                        "تأیید", null, 0L,
                        com.google.crypto.tink.shaded.protobuf.s0_2.u(14), null, d1.z_2.r, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, currentComposer, 1597446, 0, 262062
                    )
                    currentComposer.p(false)
                }
                return unitInstance
            }
            2 -> {
                val currentComposer = p2 as d0.s_2
                val modifierMask = (p3 as Number).toInt()
                if ((modifierMask and 17) == 16 && currentComposer.E()) {
                    currentComposer.V()
                } else {
                    // The state is cast only after the check above has failed, so the V() path
                    // never touches stateHolder.value.
                    val currentState = stateHolder.value as FormUiState
                    if (currentState.isLoading) {
                        currentComposer.b0(596138250)
                        I1_2.a(
                            androidx.compose.foundation.layout.c_2.j(modifier, 20f),
                            textColor,
                            2f,
                            0L,
                            0,
                            0f,
                            currentComposer,
                            390,
                            56
                        )
                        currentComposer.p(false)
                    } else {
                        currentComposer.b0(596518155)
                        // The style starts from field i of the Typography read through g3_2.a and sets
                        // its size to FontSizes.buttonLabel.
                        val formatStyle = Z0.M_2.a(
                            (currentComposer.j(g3_2.a) as Typography).i,
                            0L,
                            FontSizes.buttonLabel, null, null, 0L, 0, 0, 0L, null, null, 16777213
                        )
                        J2_2.b(
                            "بله", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, formatStyle, currentComposer, 6, 0, 131070
                        )
                        currentComposer.p(false)
                    }
                }
                return unitInstance
            }
            3 -> {
                val currentComposer = p2 as d0.s_2
                val modifierMask = (p3 as Number).toInt()
                if ((modifierMask and 17) == 16 && currentComposer.E()) {
                    currentComposer.V()
                } else {
                    val currentState = stateHolder.value as FormUiState
                    if (currentState.isLoading) {
                        currentComposer.b0(613375702)
                        I1_2.a(
                            androidx.compose.foundation.layout.c_2.j(modifier, 20f),
                            textColor,
                            2f,
                            0L,
                            0,
                            0f,
                            currentComposer,
                            390,
                            56
                        )
                        currentComposer.p(false)
                    } else {
                        currentComposer.b0(613707743)
                        // The style is built exactly as in type 2; only the label and the b0 keys
                        // differ between the two branches.
                        val formatStyle = Z0.M_2.a(
                            (currentComposer.j(g3_2.a) as Typography).i,
                            0L,
                            FontSizes.buttonLabel, null, null, 0L, 0, 0, 0L, null, null, 16777213
                        )
                        J2_2.b(
                            "ثبت", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, formatStyle, currentComposer, 6, 0, 131070
                        )
                        currentComposer.p(false)
                    }
                }
                return unitInstance
            }
            else -> {
                // Text field decoration: placeholder shown while the input is empty
                val edit = p1 as (Any?, Any?) -> Any?
                val containerState = p2 as d0.s_2
                // p3 is copied into a var because a bit may be added before the check below.
                var compFlag = (p3 as Number).toInt()
                // When neither bit of 6 is set, h(edit) decides which bit to add: 4 if it returns
                // true, otherwise 2. For example, an incoming 0 becomes 4 or 2, while an incoming
                // 4 is kept as it is.
                if ((compFlag and 6) == 0) compFlag = compFlag or if (containerState.h(edit)) 4 else 2

                // This check uses mask 19 instead of 17. For example, 18 and 22 both mask to 18
                // and can skip, while 20 masks to 16 and always draws.
                if ((compFlag and 19) == 18 && containerState.E()) {
                    containerState.V()
                } else {
                    val fill = androidx.compose.foundation.layout.c_2.c
                    val boxPolicy = A.u_2.d(p0.c_2.p, false)
                    val boxHash = containerState.T.hashCode()
                    val boxLocals = containerState.l()
                    val boxModifier = p0.a_2.d(containerState, fill)
                    val nodeFactory = O0.j_2.b
                    // f0 opens the box and is matched by the p(true) after edit runs, so the
                    // placeholder and edit both land inside it. S decides between k(nodeFactory)
                    // and p0().
                    containerState.f0()
                    if (containerState.S) {
                        containerState.k(nodeFactory)
                    } else {
                        containerState.p0()
                    }
                    d0.b_2.z(O0.j_2.f, containerState, boxPolicy)
                    d0.b_2.z(O0.j_2.e, containerState, boxLocals)
                    val setKeyHash = O0.j_2.g
                    // The key hash is written only when S is true or P() differs from boxHash. An
                    // unchanged hash on a later call therefore skips O_2.v.
                    if (containerState.S || containerState.P() != boxHash) {
                        com.google.android.gms.internal.measurement.O_2.v(boxHash, containerState, boxHash, setKeyHash)
                    }
                    d0.b_2.z(O0.j_2.d, containerState, boxModifier)
                    // This b0 pairs with the p(false) below, which runs whether or not the
                    // placeholder is drawn.
                    containerState.b0(1757084048)
                    val mobileText = stateHolder.value as FormUiState
                    // The placeholder appears only at length 0; a single character, even a space,
                    // removes it.
                    if (mobileText.input.length == 0) {
                        // The style starts from Typography field k, not i, and is resized to
                        // FontSizes.placeholder. Unlike the labels in types 2 and 3, textColor is
                        // passed to J2_2.b here.
                        val formatStyle = Z0.M_2.a(
                            (containerState.j(g3_2.a) as Typography).k,
                            0L,
                            FontSizes.placeholder, null, null, 0L, 0, 0, 0L, null, null, 16777213
                        )
                        J2_2.b(
                            "1234567", null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, formatStyle, containerState, 6, 0, 131066
                        )
                    }
                    containerState.p(false)
                    // edit receives only the bits of compFlag under 14; for example, 22 becomes 6.
                    // It runs after the placeholder, so it is added after it inside the box.
                    edit.invoke(containerState, compFlag and 14)
                    containerState.p(true)
                }
                return unitInstance
            }
        }
    }
}
