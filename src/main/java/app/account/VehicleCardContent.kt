/*
 * Builds a vehicle card as a full-size column of three parts: a top row, a 1f-high strip in
 * backgroundColor, and a bottom row. The top row holds an image, a weighted value column and an
 * icon. The bottom row holds a plate part and a smart card column. isLoading swaps the value texts
 * and the smart card number for r.O_2.i calls given loadingBrush. showDivider alone decides
 * whether the plate part is such a call or the four plate strings. A text field that is null, or
 * for which e7.l_2.j0 returns true, is replaced by one shared fallback string.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.account

import d0.*
import app.ui4.k
import app.ui4.l
import X6.b0
import A.k0_2
import androidx.compose.ui.layout.MeasurePolicy
import app.ui4.J2_2
import androidx.compose.material3.Typography
import app.ui4.g3_2
import app.ui4.w0_2
import androidx.compose.ui.Modifier as FillElement
import com.google.crypto.tink.shaded.protobuf.r0_2
import com.google.crypto.tink.shaded.protobuf.s0_2
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.graphics.Brush

/**
 * All fields are immutable and only read. valueColor goes to the vehicle value and the smart card
 * number. titleColor goes to the subtitle, the fixed label and the icon. loadingBrush is passed to
 * every r.O_2.i call, whether driven by isLoading or by showDivider.
 */
class VehicleCardContent(
    @JvmField val backgroundColor: Long,
    @JvmField val title: String?,
    @JvmField val titleColor: Long,
    @JvmField val isLoading: Boolean,
    @JvmField val loadingBrush: Brush,
    @JvmField val vehicleValue: String?,
    @JvmField val valueColor: Long,
    @JvmField val firstLine: String?,
    @JvmField val secondLine: String?,
    @JvmField val showDivider: Boolean,
    @JvmField val plateFirstPart: String?,
    @JvmField val plateSecondPart: String?,
    @JvmField val plateThirdPart: String?,
    @JvmField val plateFourthPart: String?,
    @JvmField val smartCardNumber: String?
) : V6.e_2 {
    /**
     * Skips to composer.V() only when the low two bits of changed are 2 and composer.E() returns
     * true. So changed = 2 or 6 may skip, while changed = 1 or 4 always builds.
     */
    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as d0.s_2
        if (((changed as Number).toInt() and 3) == 2 && composer.E()) {
            composer.V()
        } else {
            val modifier = p0.m_2.a
            val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
            val topArrangement = A.o_2.c
            val startAlignment = p0.c_2.y

            // Outer column
            val columnPolicy = A.D_2.a(topArrangement, startAlignment, composer, 0)
            val columnKey = composer.T.hashCode()
            val columnLocalMap: CompositionLocalMap = composer.l()
            val columnModifier = p0.a_2.d(composer, fillMaxSize)
            val nodeFactory = O0.j_2.b
            // Same node sequence as every node here. The key, map and modifier are read, then f0
            // runs, then k(nodeFactory) or p0 depending on composer.S. The four setters fetched
            // below are then applied in order and reused by all later nodes. The key setter runs
            // only when composer.S is true or P() differs.
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            val setMeasurePolicy = O0.j_2.f
            d0.b_2.z(setMeasurePolicy, composer, columnPolicy)
            val setLocalMap = O0.j_2.e
            d0.b_2.z(setLocalMap, composer, columnLocalMap)
            val setCompositeKey = O0.j_2.g
            if (composer.S || composer.P() != columnKey) {
                com.google.android.gms.internal.measurement.O_2.v(columnKey, composer, columnKey, setCompositeKey)
            }
            val setModifier = O0.j_2.d
            d0.b_2.z(setModifier, composer, columnModifier)

            // Top row: image, value texts and icon
            val topRowBase = androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
                95f
            )
            // Each of these values has a second use. horizontalPadding (12f) is also the width
            // given to A.h_2.b after the image and the bottom row padding. verticalPadding (8f) is
            // also the I.e_2.a argument on the image.
            val horizontalPadding = 12f
            val verticalPadding = 8f
            val topRowModifier = androidx.compose.foundation.layout.a_2.m(topRowBase, horizontalPadding, verticalPadding)
            val centerVertically = p0.c_2.w
            val startArrangement = A.o_2.a
            val topRowPolicy: MeasurePolicy = k0_2.a(startArrangement, centerVertically, composer, 48)
            val topRowKey = composer.T.hashCode()
            val topRowLocalMap: CompositionLocalMap = composer.l()
            val topRowMaterialized = p0.a_2.d(composer, topRowModifier)
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            d0.b_2.z(setMeasurePolicy, composer, topRowPolicy)
            d0.b_2.z(setLocalMap, composer, topRowLocalMap)
            if (composer.S || composer.P() != topRowKey) {
                com.google.android.gms.internal.measurement.O_2.v(topRowKey, composer, topRowKey, setCompositeKey)
            }
            d0.b_2.z(setModifier, composer, topRowMaterialized)

            // imageHeight (80f) also sets the width of the second loading call, so changing the
            // image height resizes that call too.
            val imageHeight = 80f
            val imageModifier = r0_2.t(
                androidx.compose.foundation.layout.c_2.k(modifier, 120f, imageHeight),
                I.e_2.a(verticalPadding)
            )
            val imageScale = M0.j_2.a
            // J2.q_2.b receives the title string with the 120f by 80f modifier and imageScale.
            J2.q_2.b(title, null, imageModifier, imageScale, composer, 1572912, 4024)
            A.h_2.b(composer, androidx.compose.foundation.layout.c_2.m(modifier, horizontalPadding))

            // Value column
            val smallSize = 4f
            // smallSize (4f) is both this column's spacing through A.o_2.g and the first argument
            // of three r.O_2.i calls, so all of them change together.
            val infoArrangement = A.o_2.g(smallSize)
            val infoModifier = A.n0_2.a(1.0f)
            val infoPolicy = A.D_2.a(infoArrangement, startAlignment, composer, 54)
            val infoKey = composer.T.hashCode()
            val infoLocalMap: CompositionLocalMap = composer.l()
            val infoMaterialized = p0.a_2.d(composer, infoModifier)
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            d0.b_2.z(setMeasurePolicy, composer, infoPolicy)
            d0.b_2.z(setLocalMap, composer, infoLocalMap)
            if (composer.S || composer.P() != infoKey) {
                com.google.android.gms.internal.measurement.O_2.v(infoKey, composer, infoKey, setCompositeKey)
            }
            d0.b_2.z(setModifier, composer, infoMaterialized)

            // Each branch opens with its own constant in composer.b0 and ends with
            // composer.p(false); keep that pairing when editing a branch. The loading sizes are
            // 100f by 16f and 80f by 14f.
            if (isLoading) {
                composer.b0(-769571933)
                // Only this loading call carries a name string, the loaded text's
                // account_vehicle_value with a _loading suffix; rename both together.
                r.O_2.i(
                    smallSize,
                    androidx.compose.ui.platform.a_2.a(
                        androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.layout.c_2.m(modifier, 100f),
                            16f
                        ),
                        "account_vehicle_value_loading"
                    ),
                    loadingBrush,
                    composer,
                    0
                )
                r.O_2.i(
                    smallSize,
                    androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.c_2.m(modifier, imageHeight),
                        14f
                    ),
                    loadingBrush,
                    composer,
                    0
                )
                composer.p(false)
            } else {
                composer.b0(-768896133)
                // The fallback string is used when vehicleValue is null or when e7.l_2.j0 returns
                // true for it. Otherwise the value is shown as given.
                var valueText: String? = vehicleValue
                if (valueText != null) {
                    if (e7.l_2.j0(valueText)) {
                        valueText = null
                    }
                    if (valueText == null) {
                        valueText = "\u2014"
                    }
                } else {
                    valueText = "\u2014"
                }
                val typographyLocal: CompositionLocal<*> = g3_2.a
                // Each style copies a Typography entry through Z0.M_2.a with a size from s0_2.u:
                // 15 here, 12 for the subtitle, 11 for the label and 14 for the smart card number.
                // The cast to Typography throws if the local holds another type.
                val valueStyle = Z0.M_2.a(
                    (composer.j(typographyLocal) as Typography).k, 0L, s0_2.u(15), null, null, 0L, 0, 0, 0L, null, null,
                    16777213
                )
                val valueWeight = d1.z_2.s
                J2_2.b(
                    valueText, androidx.compose.ui.platform.a_2.a(modifier, "account_vehicle_value"), valueColor, 0L,
                    null, valueWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle, composer, 1572864, 0,
                    131000
                )
                // Joins the two description lines with " - "
                val builder = StringBuilder()
                // The separator goes in only when the builder already has text. firstLine "A" with
                // secondLine "B" gives "A - B", and only secondLine "B" gives "B". Both null give
                // an empty string, which then goes through e7.l_2.j0 like any other value.
                if (firstLine != null) {
                    builder.append(firstLine)
                }
                if (secondLine != null) {
                    if (builder.length > 0) {
                        builder.append(" - ")
                    }
                    builder.append(secondLine)
                }
                val joined = builder.toString()
                // The builder never yields null, so only the j0 check applies here.
                val subtitle = if (e7.l_2.j0(joined)) "\u2014" else joined
                val subtitleStyle = Z0.M_2.a(
                    (composer.j(typographyLocal) as Typography).l, 0L, s0_2.u(12), null, null, 0L, 0, 0, 0L, null, null,
                    16777213
                )
                // The subtitle uses titleColor and d1.z_2.r with a null modifier, while the value
                // uses valueColor and d1.z_2.s.
                J2_2.b(
                    subtitle, null, titleColor, 0L, null, d1.z_2.r, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    subtitleStyle, composer, 1572864, 0, 131002
                )
                composer.p(false)
            }
            // Closes the value column. The icon after it is the top row's last child, sized by
            // c_2.j(modifier, 24f) and given titleColor.
            composer.p(true)
            w0_2.b(X6.a_2.b0(), null, androidx.compose.foundation.layout.c_2.j(modifier, 24f), titleColor, composer, 432, 0)
            // Closes the top row, so the strip below is back in the outer column.
            composer.p(true)

            // Divider
            val dividerBase = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
            // dividerHeight (1f) is both the strip height and the spacing of the smart card
            // column, so changing one changes the other.
            val dividerHeight = 1f
            val dividerModifier = androidx.compose.foundation.layout.c_2.d(dividerBase, dividerHeight)
            val rectangleShape = w0.H_2.a
            A.u_2.a(androidx.compose.foundation.a_2.b(dividerModifier, backgroundColor, rectangleShape), composer, 0)

            // Bottom row: plate and smart card number
            val bottomRowModifier = androidx.compose.foundation.layout.a_2.m(
                androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 55f),
                horizontalPadding,
                10f
            )
            // Same arrangement, alignment and flag as the top row, on a full-width chain 55f high
            // with 12f and 10f padding.
            val bottomRowPolicy: MeasurePolicy = k0_2.a(startArrangement, centerVertically, composer, 48)
            val bottomRowKey = composer.T.hashCode()
            val bottomRowLocalMap: CompositionLocalMap = composer.l()
            val bottomRowMaterialized = p0.a_2.d(composer, bottomRowModifier)
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            d0.b_2.z(setMeasurePolicy, composer, bottomRowPolicy)
            d0.b_2.z(setLocalMap, composer, bottomRowLocalMap)
            if (composer.S || composer.P() != bottomRowKey) {
                com.google.android.gms.internal.measurement.O_2.v(bottomRowKey, composer, bottomRowKey, setCompositeKey)
            }
            d0.b_2.z(setModifier, composer, bottomRowMaterialized)

            // The plate part follows showDivider, not isLoading. When showDivider is true, an
            // r.O_2.i call with first argument 6f takes the same 130f by 32f, 3f-padded chain that
            // the plate call uses.
            if (showDivider) {
                composer.b0(1315194950)
                r.O_2.i(
                    6f,
                    androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.layout.c_2.m(modifier, 130f),
                            32f
                        ),
                        0.0f, 3f, 0.0f, 0.0f, 13
                    ),
                    loadingBrush,
                    composer,
                    0
                )
                composer.p(false)
            } else {
                composer.b0(1315646248)
                // Each plate part applies the vehicleValue rule on its own. A null second part
                // becomes the fallback string while the other three are decided by their own j0
                // results.
                var plateFirst: String? = plateFirstPart
                if (plateFirst != null) {
                    if (e7.l_2.j0(plateFirst)) {
                        plateFirst = null
                    }
                    if (plateFirst == null) {
                        plateFirst = "\u2014"
                    }
                } else {
                    plateFirst = "\u2014"
                }
                var plateSecond: String? = plateSecondPart
                if (plateSecond != null) {
                    if (e7.l_2.j0(plateSecond)) {
                        plateSecond = null
                    }
                    if (plateSecond == null) {
                        plateSecond = "\u2014"
                    }
                } else {
                    plateSecond = "\u2014"
                }
                var plateThird: String? = plateThirdPart
                if (plateThird != null) {
                    if (e7.l_2.j0(plateThird)) {
                        plateThird = null
                    }
                    if (plateThird == null) {
                        plateThird = "\u2014"
                    }
                } else {
                    plateThird = "\u2014"
                }
                var plateFourth: String? = plateFourthPart
                if (plateFourth != null) {
                    if (e7.l_2.j0(plateFourth)) {
                        plateFourth = null
                    }
                    if (plateFourth == null) {
                        plateFourth = "\u2014"
                    }
                } else {
                    plateFourth = "\u2014"
                }
                // d_2.n receives the modifier, the four normalised parts, zero colour and float
                // arguments, and flags 6 and 0.
                com.google.crypto.tink.shaded.protobuf.d_2.n(
                    androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.layout.c_2.m(modifier, 130f),
                            32f
                        ),
                        0.0f, 3f, 0.0f, 0.0f, 13
                    ),
                    plateFirst, plateSecond, plateThird, plateFourth, 0L, 0L, 0L, 0.0f, 0.0f, composer, 6, 0
                )
                composer.p(false)
            }
            // Takes the A.n0_2.a(1.0f) modifier, the same weighted form the value column uses,
            // between the plate part and the smart card column.
            A.h_2.b(composer, A.n0_2.a(1.0f))

            // Smart card column
            val centerHorizontally = p0.c_2.A
            // Aligns children with p0.c_2.A and spaces them by dividerHeight. The column's own
            // modifier is the bare base with no size.
            val smartCardPolicy = A.D_2.a(A.o_2.g(dividerHeight), centerHorizontally, composer, 54)
            val smartCardKey = composer.T.hashCode()
            val smartCardLocalMap: CompositionLocalMap = composer.l()
            val smartCardMaterialized = p0.a_2.d(composer, modifier)
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.p0()
            }
            d0.b_2.z(setMeasurePolicy, composer, smartCardPolicy)
            d0.b_2.z(setLocalMap, composer, smartCardLocalMap)
            if (composer.S || composer.P() != smartCardKey) {
                com.google.android.gms.internal.measurement.O_2.v(smartCardKey, composer, smartCardKey, setCompositeKey)
            }
            d0.b_2.z(setModifier, composer, smartCardMaterialized)

            val typographyLocal: CompositionLocal<*> = g3_2.a
            val labelStyle = Z0.M_2.a(
                (composer.j(typographyLocal) as Typography).labelSmall, 0L, s0_2.u(11), null, null, 0L, 0, 0, 0L, null, null,
                16777213
            )
            // The label is a fixed escaped literal rather than a field, shown in titleColor with
            // d1.z_2.r.
            J2_2.b(
                "\u0634\u0645\u0627\u0631\u0647 \u0646\u0627\u0648\u06af\u0627\u0646 \u0647\u0648\u0634\u0645\u0646\u062f",
                null, titleColor, 0L, null, d1.z_2.r, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                composer, 1572864, 0, 131002
            )
            // Branches pair a b0 constant with p(false), as in the value column; the loading size
            // is 60f by 14f.
            if (isLoading) {
                composer.b0(-764989699)
                r.O_2.i(
                    smallSize,
                    androidx.compose.ui.platform.a_2.a(
                        androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.layout.c_2.m(modifier, 60f),
                            14f
                        ),
                        "account_smart_card_value_loading"
                    ),
                    loadingBrush,
                    composer,
                    0
                )
                composer.p(false)
            } else {
                composer.b0(-764604710)
                // The steps are inverted but the outcome matches the other fields. smartCardText
                // takes the number only when j0 returns false. A null number, or a true j0 result,
                // leaves it null, and it then becomes the fallback string.
                var smartCardText: String? = null
                val number = smartCardNumber
                if (number != null) {
                    if (!e7.l_2.j0(number)) {
                        smartCardText = number
                    }
                    if (smartCardText == null) {
                        smartCardText = "\u2014"
                    }
                } else {
                    smartCardText = "\u2014"
                }
                val smartCardStyle = Z0.M_2.a(
                    (composer.j(typographyLocal) as Typography).k, 0L, s0_2.u(14), null, null, 0L, 0, 0, 0L, null, null,
                    16777213
                )
                // Uses d1.z_2.t, unlike the value's d1.z_2.s, and carries the
                // account_smart_card_value string on its modifier.
                val smartCardWeight = d1.z_2.t
                J2_2.b(
                    smartCardText, androidx.compose.ui.platform.a_2.a(modifier, "account_smart_card_value"),
                    valueColor, 0L, null, smartCardWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    smartCardStyle, composer, 1572864, 0, 131000
                )
                composer.p(false)
            }
            // Three nodes are still open here: the smart card column, the bottom row and the outer
            // column. This call gets three true flags, where other closing points call
            // composer.p(true) once per node.
            E.t_2.x(composer, true, true, true)
        }
        // Both paths return I6.G_2.a.
        return I6.G_2.a
    }
}
