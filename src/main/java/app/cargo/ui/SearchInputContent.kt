/*
 * Builds content slots for a search screen as a Function3 with untyped parameters, so one class
 * serves two call shapes. Kinds 0 and 1 take an inner field lambda, a d0.s_2 and an Int. They open
 * what the code calls a row, holding A.h_2.b and A.u_2.a calls and a box weighted by
 * LayoutWeightElement; inside the box a fixed hint is shown only while text is empty, then the
 * inner field is called. The other kind takes a Boolean and shows CargoScreenComposables.Label
 * when it is true, or else a fixed string in a style derived from Typography.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.cargo.ui

import app.ui4.J2_2
import androidx.compose.material3.Typography
import app.ui4.g3_2
import androidx.compose.foundation.layout.LayoutWeightElement
import app.cargo2.CargoScreenComposables
import app.cargo2.Label
import app.ui4.h
import u5.x
import d0.E
import d0.P
import d0.S
import d0.T
import d0.V
import d0.b0
import d0.f0
import d0.g
import d0.h
import d0.j
import d0.k
import d0.l
import d0.p
import d0.p0

// kind 0 and 1 decorate a city search field, any other kind draws the search label
class SearchInputContent(
    val color: Long,
    val text: String,
    val hintColor: Long,
    val kind: Int
) : Function3<Any?, Any?, Any?, Any> {

    /**
     * Takes text first, then color and hintColor, and fixes kind to 2, which falls into the else
     * branch of invoke.
     */
    constructor(text: String, color: Long, hintColor: Long) : this(color, text, hintColor, 2)

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any {
        when (this.kind) {
            0 -> {
                // p1 is cast to the inner-field lambda, p2 to d0.s_2 and p3 to Number; a caller
                // passing other types gets a ClassCastException here.
                @Suppress("UNCHECKED_CAST")
                val innerTextField = p1 as Function2<d0.s_2, Int, Unit>
                val composer = p2 as d0.s_2
                val intValue = (p3 as Number).toInt()
                // When bits 2 and 4 (mask 6) of intValue are both clear, one of them is set from
                // composer.h(innerTextField): 4 if it returns true, 2 otherwise. E.g. intValue 0
                // with h true gives changed 4; intValue 18 already has bit 2 and is kept as is.
                val changed = if ((intValue and 6) == 0) {
                    intValue or (if (composer.h(innerTextField)) 4 else 2)
                } else {
                    intValue
                }
                // (changed and 19) == 18 needs bits 16 and 2 set and bits 1 and 4 clear. Changed
                // 18 with composer.E() true runs only composer.V(); changed 4 gives 0 and builds
                // the content.
                if ((changed and 19) == 18 && composer.E()) {
                    composer.V()
                } else {
                    val modifier = p0.m_2.a
                    val rowModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val rowPolicy = A.k0_2.a(
                        A.o_2.b,
                        p0.c_2.w,
                        composer,
                        54
                    )
                    // hashCode is read from composer.T before f0() and compared with composer.P()
                    // below; O_2.v is called only when composer.S is true or the two differ.
                    val hashCode = java.lang.Long.hashCode(composer.T)
                    val locals = composer.l()
                    val rowMaterialized = p0.a_2.d(composer, rowModifier)
                    val factory = O0.j_2.b
                    // f0() opens the row; composer.S picks k(factory) over p0(), then the four
                    // setters are applied in this order: policy, locals, key hash, materialized
                    // modifier.
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.p0()
                    }
                    val policySetter = O0.j_2.f
                    d0.b_2.z(policySetter, composer, rowPolicy)
                    val localsSetter = O0.j_2.e
                    d0.b_2.z(localsSetter, composer, locals)
                    val keyHashSetter = O0.j_2.g
                    if (composer.S || composer.P() != hashCode) {
                        com.google.android.gms.internal.measurement.O_2.v(hashCode, composer, hashCode, keyHashSetter)
                    }
                    val modifierSetter = O0.j_2.d
                    d0.b_2.z(modifierSetter, composer, rowMaterialized)
                    A.h_2.b(composer, androidx.compose.foundation.layout.c_2.m(modifier, 10))
                    val dotModifier = androidx.compose.foundation.layout.c_2.j(modifier, 7)
                    val shape = w0.H_2.a
                    A.u_2.a(
                        androidx.compose.foundation.a_2.b(
                            dotModifier,
                            color,
                            shape
                        ), composer, 0
                    )
                    A.h_2.b(composer, androidx.compose.foundation.layout.c_2.m(modifier, 8))
                    val w = 1.0f
                    if (!(w > 0.0f)) {
                        B.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The box gets a LayoutWeightElement with fill true, built from w = 1.0f
                    // passed with Float.MAX_VALUE through u5.a_2.x.
                    val max = u5.a_2.x(w, Float.MAX_VALUE)
                    val element = LayoutWeightElement(max, true)
                    val boxPolicy = A.u_2.d(p0.c_2.p, false)
                    // The box repeats the row's opening sequence with its own hash and locals,
                    // reusing factory and the same four setters.
                    val innerHashCode = java.lang.Long.hashCode(composer.T)
                    val innerLocals = composer.l()
                    val boxMaterialized = p0.a_2.d(composer, element)
                    composer.f0()
                    if (composer.S) composer.k(factory) else composer.p0()
                    d0.b_2.z(policySetter, composer, boxPolicy)
                    d0.b_2.z(localsSetter, composer, innerLocals)
                    if (composer.S || composer.P() != innerHashCode) {
                        com.google.android.gms.internal.measurement.O_2.v(innerHashCode, composer, innerHashCode, keyHashSetter)
                    }
                    d0.b_2.z(modifierSetter, composer, boxMaterialized)
                    // b0 with this key and the p(false) after the hint bracket the optional hint,
                    // so the pair runs whether or not text is empty.
                    composer.b0(1200949059)
                    // The hint depends on the text field of this object, not on what
                    // innerTextField holds; with any character in text only innerTextField is
                    // drawn.
                    if (text.length == 0) {
                        J2_2.b(
                            "شهر مقصد را جستجو کنید",
                            null, hintColor, com.google.crypto.tink.shaded.protobuf.s0_2.u(14),
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 24576, 0, 262122
                        )
                    }
                    composer.p(false)
                    // innerTextField gets changed and 14, keeping bits 2, 4 and 8; with changed 4
                    // it receives 4.
                    innerTextField(composer, changed and 14)
                    // The two p(true) calls balance the two f0() calls, the box's first and the
                    // row's second.
                    composer.p(true)
                    composer.p(true)
                }
            }
            // Kind 1 repeats kind 0 step for step; only the shape, the b0 key and the hint string
            // differ, so edits to the shared steps have to be made in both branches to keep them
            // alike.
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val innerTextField = p1 as Function2<d0.s_2, Int, Unit>
                val composer = p2 as d0.s_2
                val intValue = (p3 as Number).toInt()
                val changed = if ((intValue and 6) == 0) {
                    intValue or (if (composer.h(innerTextField)) 4 else 2)
                } else {
                    intValue
                }
                if ((changed and 19) == 18 && composer.E()) {
                    composer.V()
                } else {
                    val modifier = p0.m_2.a
                    val rowModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val rowPolicy = A.k0_2.a(
                        A.o_2.b,
                        p0.c_2.w,
                        composer,
                        54
                    )
                    val hashCode = java.lang.Long.hashCode(composer.T)
                    val locals = composer.l()
                    val rowMaterialized = p0.a_2.d(composer, rowModifier)
                    val factory = O0.j_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.p0()
                    }
                    val policySetter = O0.j_2.f
                    d0.b_2.z(policySetter, composer, rowPolicy)
                    val localsSetter = O0.j_2.e
                    d0.b_2.z(localsSetter, composer, locals)
                    val keyHashSetter = O0.j_2.g
                    if (composer.S || composer.P() != hashCode) {
                        com.google.android.gms.internal.measurement.O_2.v(hashCode, composer, hashCode, keyHashSetter)
                    }
                    val modifierSetter = O0.j_2.d
                    d0.b_2.z(modifierSetter, composer, rowMaterialized)
                    A.h_2.b(composer, androidx.compose.foundation.layout.c_2.m(modifier, 10))
                    val dotModifier = androidx.compose.foundation.layout.c_2.j(modifier, 7)
                    // I.e_2.a here in place of kind 0's w0.H_2.a.
                    val shape = I.e_2.a
                    A.u_2.a(
                        androidx.compose.foundation.a_2.b(
                            dotModifier,
                            color,
                            shape
                        ), composer, 0
                    )
                    A.h_2.b(composer, androidx.compose.foundation.layout.c_2.m(modifier, 8))
                    val w = 1.0f
                    if (!(w > 0.0f)) {
                        B.a_2.a("invalid weight; must be greater than zero")
                    }
                    val max = u5.a_2.x(w, Float.MAX_VALUE)
                    val element = LayoutWeightElement(max, true)
                    val boxPolicy = A.u_2.d(p0.c_2.p, false)
                    val innerHashCode = java.lang.Long.hashCode(composer.T)
                    val innerLocals = composer.l()
                    val boxMaterialized = p0.a_2.d(composer, element)
                    composer.f0()
                    if (composer.S) composer.k(factory) else composer.p0()
                    d0.b_2.z(policySetter, composer, boxPolicy)
                    d0.b_2.z(localsSetter, composer, innerLocals)
                    if (composer.S || composer.P() != innerHashCode) {
                        com.google.android.gms.internal.measurement.O_2.v(innerHashCode, composer, innerHashCode, keyHashSetter)
                    }
                    d0.b_2.z(modifierSetter, composer, boxMaterialized)
                    // This key differs from kind 0's 1200949059.
                    composer.b0(-1848794189)
                    if (text.length == 0) {
                        J2_2.b(
                            "شهر مبدأ را جستجو کنید",
                            null, hintColor, com.google.crypto.tink.shaded.protobuf.s0_2.u(14),
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 24576, 0, 262122
                        )
                    }
                    composer.p(false)
                    innerTextField(composer, changed and 14)
                    composer.p(true)
                    composer.p(true)
                }
            }
            else -> {
                // Here p1 is cast to Boolean rather than to a lambda, and p3 still carries the Int
                // flags.
                var intValue: Int = (p3 as Number).toInt()
                val composer = p2 as d0.s_2
                val active = p1 as Boolean
                // The same flag rule as the other kinds, with composer.g(active) choosing 4 or 2.
                if ((intValue and 6) == 0) {
                    intValue = intValue or (if (composer.g(active)) 4 else 2)
                }
                if ((intValue and 19) == 18 && composer.E()) {
                    composer.V()
                } else if (active) {
                    composer.b0(254395153)
                    CargoScreenComposables.Label(text, color, hintColor, composer, 6)
                    composer.p(false)
                } else {
                    composer.b0(254763247)
                    // style is built by Z0.M_2.a from the h entry of the Typography that
                    // composer.j(g3_2.a) returns, passing s0_2.u(17) and d1.z_2.u along with it.
                    val style = Z0.M_2.a(
                        (composer.j(g3_2.a) as Typography).h,
                        0L, com.google.crypto.tink.shaded.protobuf.s0_2.u(17), d1.z_2.u,
                        null, 0L, 0, 0, 0L, null, null, 16777209
                    )
                    J2_2.b(
                        "جستجو", null, color,
                        0L, null, null, null,
                        0L, null, null, 0L,
                        2, false, 1, 0, null,
                        style, composer, 6, 24960, 110586
                    )
                    composer.p(false)
                }
            }
        }
        // Every kind returns Unit, as the Any result type of this Function3 needs a value.
        return Unit
    }
}
