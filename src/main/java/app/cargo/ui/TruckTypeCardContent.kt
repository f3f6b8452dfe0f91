/*
 * Builds the card in two nested layout nodes on the one composer passed in: a full-width column
 * with the [primaryColor] background and card padding, then, inside it, a fixed-size box that
 * holds either the remote image or the fallback icon, and finally the type's name below that box.
 * Each node is started, given its measure policy, locals, key hash and modifier in that order, and
 * filled with its children before it is closed. The closes must pair with the starts, so adding or
 * removing a child has to keep that nesting.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.cargo.ui

import d0.*
import app.ui4.J2_2
import androidx.compose.material3.Typography
import app.ui4.g3_2
import app.ui4.i
import app.components.AppIcons
import app.faq.Dimens
import app.model.TruckType
// The fill modifier's compiled type; the stand-in c_2.c is a plain Modifier.
import androidx.compose.ui.Modifier as FillElement

/**
 * A truck type's card content in the vehicle information grid (VehicleInfoPage hands it to the card): the type's
 * image (or the truck icon in [tertiaryColor] when it has none) over its name in [secondaryColor], on [primaryColor].
 * It is SurfaceContent's kind 3, moved out of that merged class (left out of the build) whole; payload is the
 * TruckType.
 */
class TruckTypeCardContent(
    @JvmField val primaryColor: Long,
    @JvmField val payload: Any?,
    @JvmField val secondaryColor: Long,
    @JvmField val tertiaryColor: Long
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(receiver: Any?, rawComposer: Any?, changed: Any?) {
        val modifier = p0.m_2.a
        val composer = rawComposer as d0.s_2
        val flags = changed as Int
        // When the changed bits show that nothing changed and the composer may skip, the whole
        // card is left as it was last time.
        if ((flags and 0x11) == 16 && composer.E()) {
            composer.V()
        } else {
            val columnModifier = androidx.compose.foundation.layout.a_2.l(
                androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
                    primaryColor,
                    w0.H_2.a
                ),
                Dimens.cardPadding
            )
            val horizontal = p0.c_2.z
            val columnPolicy = A.D_2.a(A.o_2.e, horizontal, composer, 54)

            // Column node setup
            val keyHash = composer.T.hashCode()
            // The locals and the materialized modifier are read before the node starts. While
            // inserting, a new node is created from the factory; otherwise the existing node is
            // reused.
            val locals = composer.l()
            val materialized = p0.a_2.d(composer, columnModifier)
            val nodeFactory = O0.j_2.b
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            val setPolicy = O0.j_2.f
            d0.b_2.z(setPolicy, composer, columnPolicy)
            val setLocals = O0.j_2.e
            d0.b_2.z(setLocals, composer, locals)
            val setKeyHash = O0.j_2.g
            // The key hash is written only on a first insertion or when the stored value differs
            // from the current one.
            if (composer.S || composer.P() != keyHash) {
                com.google.android.gms.internal.measurement.O_2.v(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = O0.j_2.d
            d0.b_2.z(setModifier, composer, materialized)

            // The box has a fixed icon width and height, so the image and the fallback take the
            // same slot and the name's position does not shift.
            val boxModifier = androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.c_2.m(modifier, Dimens.iconWidth),
                Dimens.iconHeight
            )
            val boxPolicy = A.u_2.d(p0.c_2.q, false)

            // Icon box node setup
            val boxKeyHash = composer.T.hashCode()
            // The node factory and setters from the column are reused here; only the policy,
            // locals and modifier are the box's own.
            val boxLocals = composer.l()
            val boxMaterialized = p0.a_2.d(composer, boxModifier)
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            d0.b_2.z(setPolicy, composer, boxPolicy)
            d0.b_2.z(setLocals, composer, boxLocals)
            if (composer.S || composer.P() != boxKeyHash) {
                com.google.android.gms.internal.measurement.O_2.v(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            d0.b_2.z(setModifier, composer, boxMaterialized)

            val truckType = payload as TruckType
            // Each branch has its own group key, so when iconPath switches between null and set,
            // the image and the icon never share slots.
            if (truckType.iconPath != null) {
                composer.b0(-288472759)
                val contentScale = M0.j_2.b
                val fill: FillElement = androidx.compose.foundation.layout.c_2.c
                val name = truckType.name
                J2.q_2.b(truckType.iconPath, name, fill, contentScale, composer, 1573248, 4024)
                composer.p(false)
            } else {
                // Fallback icon when the truck type has no image
                composer.b0(-287931902)
                val icon = AppIcons.truckIcon()
                val iconModifier = androidx.compose.foundation.layout.c_2.j(modifier, 48f)
                a0.w0_2.b(icon, truckType.name, iconModifier, tertiaryColor, composer, 384, 0)
                composer.p(false)
            }
            // This closes the box, which places the name in the column below the image.
            composer.p(true)
            val nameStyle = Z0.M_2.a(
                (composer.j(g3_2.a) as Typography).i, 0L, Dimens.titleFontSize, d1.z_2.t, null, 0L, 0, 0, 0L,
                null, null, 16777209
            )
            J2_2.b(
                truckType.name, null, secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, nameStyle, composer, 0, 0, 131066
            )
            // This closes the column that was opened before the box.
            composer.p(true)
        }
    }
}
