/*
 * Builds a horizontal label inside a full-size box. The row holds an image stripe, a weighted area
 * with three baseline-aligned texts, a solid colour strip, and an end box with an emblem image
 * above a fourth text, and a border node follows it. All inputs are constructor fields that invoke
 * only reads. Each nested node opens with the same f0 sequence and is closed later by
 * composer.p(true), so the order of those closing calls decides which children belong to which
 * parent.
 */
package app.account

import A.k0_2
import androidx.compose.ui.layout.MeasurePolicy
import app.ui4.J2_2
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.WithAlignmentLineElement
import com.bt.barex.app.BorderModifiers
import com.google.crypto.tink.shaded.protobuf.r0_2
import androidx.compose.runtime.CompositionLocalMap

/**
 * Several fields feed more than one part, so changing one moves them together. stripeInset reaches
 * the stripe, the end box and the border. topBandColor colours both the strip and the border.
 * firstLine gives both outer paddings of the emblem column. The String fields may be null and go
 * to J2_2.b unchanged.
 */
class IranFlagLabel(
    @JvmField val stripeInset: Float,
    @JvmField val topBandColor: Long,
    @JvmField val spacing: Float,
    @JvmField val horizontalGap: Float,
    @JvmField val verticalGap: Float,
    @JvmField val bottomBandColor: Long,
    @JvmField val density: l1.c_2,
    @JvmField val paddingSize: String?,
    @JvmField val verticalPadding: String?,
    @JvmField val label: String?,
    @JvmField val firstLine: Float,
    @JvmField val secondLine: Float,
    @JvmField val thirdLine: String?
) : V6.e_2 {
    /**
     * Tests the low two bits of changed: when they equal 2 and composer.E() returns true, only
     * composer.V() runs. For example, changed = 6 gives 6 and 3 = 2 and may skip, while changed =
     * 5 gives 1 and always builds. A changed that is not a Number makes the cast throw first.
     */
    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as d0.s_2
        if (((changed as Number).toInt() and 3) == 2 && composer.E()) {
            composer.V()
        } else {
            // modifier starts the stripe, text row and emblem chains. fillMaxSize sizes the outer
            // box, the row and the emblem column. topStart aligns both the outer box and the end
            // box.
            val modifier = p0.m_2.a
            val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
            val topStart = p0.c_2.m

            // Outer box
            val outerPolicy = A.u_2.d(topStart, false)
            val outerKey = composer.T.hashCode()
            val outerLocalMap: CompositionLocalMap = composer.l()
            val outerModifier = p0.a_2.d(composer, fillMaxSize)
            val nodeFactory = O0.j_2.b
            // Every node uses this sequence. First the policy, a key from composer.T, the local
            // map and the modifier are read. Then f0 runs, followed by k(nodeFactory) when
            // composer.S is true or p0 otherwise. Finally the four setters fetched here are
            // applied in policy, map, key, modifier order, and later nodes reuse them.
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            val setMeasurePolicy = O0.j_2.f
            d0.b_2.z(setMeasurePolicy, composer, outerPolicy)
            val setLocalMap = O0.j_2.e
            d0.b_2.z(setLocalMap, composer, outerLocalMap)
            val setCompositeKey = O0.j_2.g
            // The key setter runs only when composer.S is true or composer.P() differs from the
            // hashCode taken above.
            if (composer.S || composer.P() != outerKey) {
                com.google.android.gms.internal.measurement.O_2.v(outerKey, composer, outerKey, setCompositeKey)
            }
            val setModifier = O0.j_2.d
            d0.b_2.z(setModifier, composer, outerModifier)
            // boxScope is only used at the end, where its b() result starts the border modifier.
            val boxScope = androidx.compose.foundation.layout.b_2.a

            // Row: flag stripe, texts, colour strip and emblem box
            val centerVertically = p0.c_2.w
            // Uses A.o_2.a with flag 48, while the text row uses A.o_2.f with flag 54.
            val rowPolicy: MeasurePolicy = k0_2.a(A.o_2.a, centerVertically, composer, 48)
            val rowKey = composer.T.hashCode()
            val rowLocalMap: CompositionLocalMap = composer.l()
            val rowModifier = p0.a_2.d(composer, fillMaxSize)
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            d0.b_2.z(setMeasurePolicy, composer, rowPolicy)
            d0.b_2.z(setLocalMap, composer, rowLocalMap)
            if (composer.S || composer.P() != rowKey) {
                com.google.android.gms.internal.measurement.O_2.v(rowKey, composer, rowKey, setCompositeKey)
            }
            d0.b_2.z(setModifier, composer, rowModifier)

            val stripePainter = i3.b_2.P(2131165474, composer, 0)
            val stripeScale = M0.j_2.f
            // Each width, here from spacing and later from horizontalGap, verticalGap, firstLine
            // and secondLine, passes through density.t, X6.a_2.m0 and density.u0 in that order.
            val stripeWidth = androidx.compose.foundation.layout.c_2.m(
                modifier,
                density.u0(X6.a_2.m0(density.t(spacing)))
            )
            val fillMaxHeight: FillElement = androidx.compose.foundation.layout.c_2.b
            val stripeModifier = stripeWidth.c(fillMaxHeight)
            // stripeInset fills the first and fourth slots of I.e_2.c. The end box uses the second
            // and third, so the two never share a slot.
            c6.a_2.e(
                stripePainter,
                "Iranian Flag Stripe",
                r0_2.t(stripeModifier, I.e_2.c(stripeInset, 0.0f, 0.0f, stripeInset, 6)),
                null,
                stripeScale,
                0.0f,
                null,
                composer,
                24624,
                104
            )

            // Weighted box holding the texts
            val textBoxModifier = A.n0_2.a(1.0f).c(fillMaxHeight)
            // The only weighted child of the row; the other widths come from fixed fields.
            val textBoxPolicy = A.u_2.d(p0.c_2.q, false)
            val textBoxKey = composer.T.hashCode()
            val textBoxLocalMap: CompositionLocalMap = composer.l()
            val textBoxMaterialized = p0.a_2.d(composer, textBoxModifier)
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            d0.b_2.z(setMeasurePolicy, composer, textBoxPolicy)
            d0.b_2.z(setLocalMap, composer, textBoxLocalMap)
            if (composer.S || composer.P() != textBoxKey) {
                com.google.android.gms.internal.measurement.O_2.v(textBoxKey, composer, textBoxKey, setCompositeKey)
            }
            d0.b_2.z(setModifier, composer, textBoxMaterialized)

            val textRowModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
            val textRowPolicy: MeasurePolicy = k0_2.a(A.o_2.f, centerVertically, composer, 54)
            val textRowKey = composer.T.hashCode()
            val textRowLocalMap: CompositionLocalMap = composer.l()
            val textRowMaterialized = p0.a_2.d(composer, textRowModifier)
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            d0.b_2.z(setMeasurePolicy, composer, textRowPolicy)
            d0.b_2.z(setLocalMap, composer, textRowLocalMap)
            if (composer.S || composer.P() != textRowKey) {
                com.google.android.gms.internal.measurement.O_2.v(textRowKey, composer, textRowKey, setCompositeKey)
            }
            d0.b_2.z(setModifier, composer, textRowMaterialized)

            // Three texts aligned on the same baseline
            val baseline = M0.d_2.a
            // Each text needs its own WithAlignmentLineElement on the shared line M0.d_2.a,
            // including any new text added here. The three calls differ only in the string shown.
            val firstElement = WithAlignmentLineElement(baseline)
            val firstAlign = k1.k_2(3)
            J2_2.b(
                paddingSize, firstElement, 0L, 0L, null, null, null, 0L, null, firstAlign, 0L, 0, false, 1, 0, null,
                null, composer, 0, 27648, 236540
            )
            val secondElement = WithAlignmentLineElement(baseline)
            val secondAlign = k1.k_2(3)
            J2_2.b(
                verticalPadding, secondElement, 0L, 0L, null, null, null, 0L, null, secondAlign, 0L, 0, false, 1, 0,
                null, null, composer, 0, 27648, 236540
            )
            val thirdElement = WithAlignmentLineElement(baseline)
            val thirdAlign = k1.k_2(3)
            J2_2.b(
                label, thirdElement, 0L, 0L, null, null, null, 0L, null, thirdAlign, 0L, 0, false, 1, 0, null, null,
                composer, 0, 27648, 236540
            )
            // Closes the text row, then the text box, so the colour strip below is a child of the
            // main row again.
            composer.p(true)
            composer.p(true)

            // Colour strip
            val stripModifier = androidx.compose.foundation.layout.c_2.m(
                fillMaxHeight,
                density.u0(X6.a_2.m0(density.t(horizontalGap)))
            )
            // rectangleShape is shared by the strip and the end box. The strip is a childless node
            // whose width comes from horizontalGap.
            val rectangleShape = w0.H_2.a
            A.u_2.a(androidx.compose.foundation.a_2.b(stripModifier, topBandColor, rectangleShape), composer, 0)

            // End box with emblem and text
            val endBoxModifier = androidx.compose.foundation.a_2.b(
                r0_2.t(
                    androidx.compose.foundation.layout.c_2.m(
                        modifier,
                        density.u0(X6.a_2.m0(density.t(verticalGap)))
                    ).c(fillMaxHeight),
                    I.e_2.c(0.0f, stripeInset, stripeInset, 0.0f, 9)
                ),
                bottomBandColor,
                rectangleShape
            )
            val endBoxPolicy = A.u_2.d(topStart, false)
            val endBoxKey = composer.T.hashCode()
            val endBoxLocalMap: CompositionLocalMap = composer.l()
            val endBoxMaterialized = p0.a_2.d(composer, endBoxModifier)
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            d0.b_2.z(setMeasurePolicy, composer, endBoxPolicy)
            d0.b_2.z(setLocalMap, composer, endBoxLocalMap)
            if (composer.S || composer.P() != endBoxKey) {
                com.google.android.gms.internal.measurement.O_2.v(endBoxKey, composer, endBoxKey, setCompositeKey)
            }
            d0.b_2.z(setModifier, composer, endBoxMaterialized)

            // Both outer paddings come from firstLine. For example, firstLine = 4f and secondLine
            // = 6f send 4f, 6f, 4f through the conversion chain, and the last argument stays 0f.
            val startPadding = density.u0(X6.a_2.m0(density.t(firstLine)))
            val endPadding = density.u0(X6.a_2.m0(density.t(firstLine)))
            val emblemColumnModifier = androidx.compose.foundation.layout.a_2.o(
                fillMaxSize,
                startPadding,
                density.u0(X6.a_2.m0(density.t(secondLine))),
                endPadding,
                0f
            )
            val emblemColumnPolicy = A.D_2.a(A.o_2.c, p0.c_2.z, composer, 54)
            val emblemColumnKey = composer.T.hashCode()
            val emblemColumnLocalMap: CompositionLocalMap = composer.l()
            val emblemColumnMaterialized = p0.a_2.d(composer, emblemColumnModifier)
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            d0.b_2.z(setMeasurePolicy, composer, emblemColumnPolicy)
            d0.b_2.z(setLocalMap, composer, emblemColumnLocalMap)
            if (composer.S || composer.P() != emblemColumnKey) {
                com.google.android.gms.internal.measurement.O_2.v(emblemColumnKey, composer, emblemColumnKey, setCompositeKey)
            }
            d0.b_2.z(setModifier, composer, emblemColumnMaterialized)

            val emblemPainter = i3.b_2.P(2131165471, composer, 0)
            val emblemScale = M0.j_2.b
            val emblemWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
            // The 2f value pads the emblem image on all sides and the text below only in the
            // fourth slot, so both change together.
            val emblemPadding = 2f
            c6.a_2.e(
                emblemPainter,
                "Iran",
                androidx.compose.foundation.layout.a_2.l(emblemWidth, emblemPadding),
                null,
                emblemScale,
                0.0f,
                null,
                composer,
                25008,
                104
            )
            val bottomTextModifier = androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, 0.0f, 0.0f, emblemPadding, 7)
            val bottomAlign = k1.k_2(3)
            J2_2.b(
                thirdLine, bottomTextModifier, 0L, 0L, null, null, null, 0L, null, bottomAlign, 0L, 0, false, 1, 0,
                null, null, composer, 48, 24576, 244732
            )
            // Closes the emblem column, the end box and the main row, in that order.
            composer.p(true)
            composer.p(true)
            composer.p(true)

            // Rounded border over the whole label
            A.u_2.a(
                BorderModifiers.border(
                    r0_2.t(boxScope.b(), I.e_2.a(stripeInset)),
                    1f,
                    topBandColor,
                    I.e_2.a(stripeInset)
                ),
                composer,
                0
            )
            // Closes the outer box, whose children are the row and then the border. The border
            // uses stripeInset in both I.e_2.a calls, a width of 1f and topBandColor.
            composer.p(true)
        }
        // Both paths return I6.G_2.a.
        return I6.G_2.a
    }
}
