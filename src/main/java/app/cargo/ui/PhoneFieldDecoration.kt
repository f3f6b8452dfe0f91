@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.cargo.ui

import d0.*
import app.ui4.J2_2
import com.bt.barex.app.ModifierExtensions

/**
 * The phone field's frame (the create-cargo step's PhoneField hands it to the field as its decorationBox): the fill and
 * a 1dp border with corner 5, the "09120000000" placeholder while the field is empty, then the field. It is
 * SurfaceContent's kind 0, moved out of that merged class (left out of the build) whole; payload is the field's
 * e1.w_2 (TextFieldValue).
 */
class PhoneFieldDecoration(
    @JvmField val primaryColor: Long,
    @JvmField val secondaryColor: Long,
    @JvmField val payload: Any?,
    @JvmField val tertiaryColor: Long,
    @JvmField val kind: Int
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(receiver: Any?, rawComposer: Any?, changed: Any?) {
        @Suppress("UNCHECKED_CAST")
        val innerTextField = receiver as Function2<Any?, Any?, Any?>
        val composer = rawComposer as d0.s_2
        var flags = changed as Int
        // Bits 1-2 describe innerTextField and are derived here only when the caller left
        // them zero.
        if ((flags and 6) == 0) {
            flags = flags or (if (composer.h(innerTextField)) 4 else 2)
        }
        // 0x13 keeps bits 0, 1 and 4, and 18 means bits 1 and 4 set with bit 0 clear. The
        // body is skipped only then, and only if composer.E() is true.
        if ((flags and 0x13) == 18 && composer.E()) {
            composer.V()
        } else {
            val fill = androidx.compose.foundation.layout.c_2.c
            // One radius value feeds both I.e_2.a calls, so background and border get the
            // same argument. Kind 1 repeats this block with 15f in place of 12f.
            val radius = 5f
            val boxModifier = androidx.compose.foundation.layout.a_2.n(
                ModifierExtensions.border(
                    androidx.compose.foundation.a_2.b(fill, primaryColor, I.e_2.a(radius)),
                    1f,
                    secondaryColor,
                    I.e_2.a(radius)
                ),
                12f,
                0.0f,
                2
            )
            val measurePolicy = A.u_2.d(p0.c_2.p, false)

            // Box node setup
            val keyHash = composer.T.hashCode()
            val locals = composer.l()
            val materialized = p0.a_2.d(composer, boxModifier)
            val nodeFactory = O0.j_2.b
            // Each composer.f0() in this method is matched by one composer.p(true) after
            // that node's children. Kinds 2 and 3 open two nodes and close two.
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            d0.b_2.z(O0.j_2.f, composer, measurePolicy)
            d0.b_2.z(O0.j_2.e, composer, locals)
            val setKeyHash = O0.j_2.g
            if (composer.S || composer.P() != keyHash) {
                com.google.android.gms.internal.measurement.O_2.v(keyHash, composer, keyHash, setKeyHash)
            }
            d0.b_2.z(O0.j_2.d, composer, materialized)

            // Placeholder shown while the field is empty
            composer.b0(-780897225)
            if ((payload as e1.w_2).annotatedString.text.length == 0) {
                val fontSize = com.google.crypto.tink.shaded.protobuf.s0_2.u(12)
                val weight = d1.z_2.r
                J2_2.b(
                    "09120000000", null, w0.r_2.b(0.6f, tertiaryColor), fontSize, null, weight, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058
                )
            }
            composer.p(false)
            // Only bits 1-3 of flags (0xe), the innerTextField bits, are forwarded. The
            // field is emitted after the placeholder, so it comes later among the box's
            // children.
            innerTextField.invoke(composer, flags and 0xe)
            composer.p(true)
        }
    }
}
