/*
 * Draws one FAQ category row by emitting layout nodes directly through the composer: a row holding
 * the category icon, a weighted column with the title over the subtitle, and a trailing arrow.
 * invoke opens the row node, opens the column node inside it, writes the two texts, closes the
 * column, adds the arrow, then closes the row, so the open and close calls must stay paired in
 * that order. The three colours are held as packed Long values and passed straight to the draw
 * calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.cargo.ui

import d0.*
import app.ui4.J2_2
import androidx.compose.material3.Typography
import app.ui4.g3_2
import app.ui4.h
import app.ui4.l
import app.trucks.TruckTypeItems
import app.vehicle.ui.FaqCategory
import androidx.compose.foundation.layout.LayoutWeightElement

/**
 * A FAQ category card's content (ItemListContent hands it to the card): the category's icon in [primaryColor], its
 * title bold in [tertiaryColor] over its subtitle in [secondaryColor], and a trailing arrow. It is SurfaceContent's
 * kind 2, moved out of that merged class (left out of the build) whole; payload is the FaqCategory.
 */
class CategoryCardContent(
    @JvmField val payload: Any?,
    @JvmField val primaryColor: Long,
    @JvmField val secondaryColor: Long,
    @JvmField val tertiaryColor: Long
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * receiver is never read. rawComposer must be a d0.s_2 and changed must be an Int, or the
     * casts below throw ClassCastException.
     */
    override fun invoke(receiver: Any?, rawComposer: Any?, changed: Any?) {
        val modifier = p0.m_2.a
        val composer = rawComposer as d0.s_2
        val flags = changed as Int
        // Everything is emitted only in the else branch. When the flags masked with 0x11 equal 16
        // and composer.E() returns true, only composer.V() runs and nothing is drawn.
        if ((flags and 0x11) == 16 && composer.E()) {
            composer.V()
        } else {
            val rowModifier = androidx.compose.foundation.layout.a_2.l(
                androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
                14f
            )
            val vertical = p0.c_2.w
            val rowPolicy = A.k0_2.a(A.o_2.a, vertical, composer, 48)

            // Row node setup
            val keyHash = composer.T.hashCode()
            val locals = composer.l()
            val materialized = p0.a_2.d(composer, rowModifier)
            val nodeFactory = O0.j_2.b
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            // These four setters and nodeFactory are read once here and reused by the column node
            // below, so the column's setup depends on them being declared earlier in this branch.
            val setPolicy = O0.j_2.f
            d0.b_2.z(setPolicy, composer, rowPolicy)
            val setLocals = O0.j_2.e
            d0.b_2.z(setLocals, composer, locals)
            val setKeyHash = O0.j_2.g
            // The key hash is written only while composer.S is true or when composer.P() differs
            // from it; otherwise the stored value is left as it is.
            if (composer.S || composer.P() != keyHash) {
                com.google.android.gms.internal.measurement.O_2.v(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = O0.j_2.d
            d0.b_2.z(setModifier, composer, materialized)

            // payload must be a non-null FaqCategory, or this cast throws ClassCastException
            // before the icon is drawn.
            val category = payload as FaqCategory
            a0.w0_2.b(
                category.icon,
                null,
                androidx.compose.foundation.layout.c_2.j(modifier, 22f),
                primaryColor,
                composer,
                432,
                0
            )
            A.h_2.b(composer, androidx.compose.foundation.layout.c_2.m(modifier, 12f))
            if (!(1.0f > 0.0)) {
                B.a_2.a("invalid weight; must be greater than zero")
            }
            val element = LayoutWeightElement(TruckTypeItems.coerceAtMost(1.0f, Float.MAX_VALUE), true)
            val columnPolicy = A.D_2.a(A.o_2.c, p0.c_2.y, composer, 0)

            // Weighted column node setup
            val columnKeyHash = composer.T.hashCode()
            val columnLocals = composer.l()
            val columnMaterialized = p0.a_2.d(composer, element)
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            d0.b_2.z(setPolicy, composer, columnPolicy)
            d0.b_2.z(setLocals, composer, columnLocals)
            if (composer.S || composer.P() != columnKeyHash) {
                com.google.android.gms.internal.measurement.O_2.v(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            d0.b_2.z(setModifier, composer, columnMaterialized)

            val typography = g3_2.a
            val titleStyle = (composer.j(typography) as Typography).h
            val titleWeight = d1.z_2.t
            J2_2.b(
                category.title, null, tertiaryColor, 0L, null, titleWeight, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, titleStyle, composer, 1572864, 0, 131002
            )
            val bodyStyle = (composer.j(typography) as Typography).l
            val subtitle = category.subtitle
            // The subtitle colour also tints the trailing arrow, so the two always match.
            val subtitleColor = secondaryColor
            J2_2.b(
                subtitle, null, subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, bodyStyle, composer, 0, 0, 131066
            )
            // This call pairs with the column node opened above, so the arrow that follows is
            // placed in the row after the column. The final call then closes the row.
            composer.p(true)
            a0.w0_2.b(TruckTypeItems.arrowIcon(), null, null, subtitleColor, composer, 48, 4)
            composer.p(true)
        }
    }
}
