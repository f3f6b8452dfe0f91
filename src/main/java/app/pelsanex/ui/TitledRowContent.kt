/*
 * Draws one of two Compose layouts, chosen by an integer kind, when invoked with a composer and an
 * int flag as its two arguments. Kinds 0 and 1 open an outer group holding a rounded title
 * surface. Nested inside it is a weighted group tied to a ScrollState, with a fixed label and the
 * subtitle, and then an icon; the groups close in reverse order. Any other kind, which the second
 * constructor always sets to 2, remembers a StateCallback keyed on the click function and hands it
 * to TitledRows.titledRow. The constructor used decides what circleContent and subtitle hold, and
 * invoke casts them to match its kind, so kind and constructor must agree.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.pelsanex.ui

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
import d0.j
import d0.b0
import d0.m0
import d0.f
import u5.x
import a0.a
import app.ui4.k
import app.ui4.l
import app.ui4.C2_2
import app.ui4.J2_2
import androidx.compose.material3.Typography
import app.ui4.g3_2
import androidx.compose.foundation.layout.LayoutWeightElement
import app.cargo.ui.TitleText
import callbacks.StateCallback
import kotlin.reflect.KFunction
import rows.TitledRows
import androidx.compose.foundation.ScrollState

// Composable body selected by [kind]: 0 and 1 draw the agreed-load row, 2 draws a titled row with a click callback
class TitledRowContent : Function2<Any?, Any?, Any?> {
    /**
     * Only 0 and 1 select the ScrollState layouts; every other value, not just 2, falls through to
     * the callback branch of invoke.
     */
    @JvmField val kind: Int
    /**
     * titleColor is passed to C2_2.a with the title content in kinds 0 and 1, and to titledRow in
     * the else branch.
     */
    @JvmField val titleColor: Long
    /**
     * Holds the ScrollState folded into the inner group's modifier for kinds 0 and 1, or the click
     * Function0 that the else branch uses both as the remember key and as StateCallback's first
     * argument.
     */
    @JvmField val circleContent: Any
    /**
     * textColor is given to the label, the subtitle and the icon call in kinds 0 and 1, and to
     * titledRow otherwise.
     */
    @JvmField val textColor: Long
    /**
     * Nullable only through the second constructor; the else branch substitutes an empty string,
     * while kinds 0 and 1 pass it straight to TitleText.
     */
    @JvmField val title: String?
    @JvmField val style: Long
    /**
     * In the else branch this is cast to d0.a0_2 and handed to StateCallback along with the click
     * function.
     */
    @JvmField val subtitle: Any

    /**
     * Use this constructor for kinds 0 and 1. Those branches cast circleContent to ScrollState and
     * subtitle to String, which only this constructor stores. The kind argument is taken as given
     * and never checked.
     */
    constructor(
        titleColor: Long,
        circleContent: ScrollState,
        textColor: Long,
        title: String,
        style: Long,
        subtitle: String,
        kind: Int
    ) {
        this.kind = kind
        this.titleColor = titleColor
        this.circleContent = circleContent
        this.textColor = textColor
        this.title = title
        this.style = style
        this.subtitle = subtitle
    }

    /**
     * Builds the callback variant: kind is fixed to 2, circleContent is the click function and
     * subtitle is the d0.a0_2 value that StateCallback receives.
     */
    constructor(
        title: String?,
        circleContent: Function0<*>,
        titleColor: Long,
        textColor: Long,
        style: Long,
        subtitle: d0.a0_2<*>
    ) {
        kind = 2
        this.title = title
        this.circleContent = circleContent
        this.titleColor = titleColor
        this.textColor = textColor
        this.style = style
        this.subtitle = subtitle
    }

    /**
     * p1 must be the d0.s_2 composer and p2 a Number; every branch starts by casting them, so
     * other types throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as d0.s_2
                // Only the low two bits of p2 are tested: p2 = 6 gives 6 and 3 = 2, so if
                // composer.E() is also true only composer.V() runs and nothing is drawn; p2 = 7
                // gives 3 and always draws.
                if (((p2 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val baseModifier = p0.m_2.a
                    val range = 12
                    val min = 8

                    // baseModifier starts every modifier chain in this branch; this chain is built
                    // from it with 1.0f and the pair 12 and 8, and is applied to the outer group
                    // further down.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f), range, min
                    )
                    val verticalAlignment = p0.c_2.w

                    val boxLayout = A.k0_2.a(A.o_2.g(6), verticalAlignment, composer, 54)

                    // The hash is taken before the node is opened so it can be compared with
                    // composer.P() once the node exists.
                    val currentCompositeKeyHash = composer.T.hashCode()
                    val localMap = composer.l()

                    val modifierApplied = p0.a_2.d(composer, paddedModifier)

                    val nodeFactory = O0.j_2.b

                    // Opens the outer group; composer.S picks between composer.k with the node
                    // factory and composer.p0, and the node receives the four values written
                    // below.
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }

                    val setMeasurePolicy = O0.j_2.f
                    // boxLayout, the local map and the applied modifier are each written through
                    // d0.b_2.z with an O0.j_2 setter; the inner group reuses the same setters.
                    d0.b_2.z(setMeasurePolicy, composer, boxLayout)
                    val setLocalMap = O0.j_2.e
                    d0.b_2.z(setLocalMap, composer, localMap)

                    val setCompositeKeyHash = O0.j_2.g
                    // O_2.v runs when composer.S is true or when composer.P() differs from the
                    // hash taken above; otherwise that step is skipped.
                    if (composer.S || composer.P() != currentCompositeKeyHash) {
                        com.google.android.gms.internal.measurement.O_2.v(
                            currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash
                        )
                    }
                    val setModifier = O0.j_2.d
                    d0.b_2.z(setModifier, composer, modifierApplied)

                    val cornerRadius = I.e_2.a(50)
                    val surfaceModifier = androidx.compose.foundation.layout.c_2.d(baseModifier, 24)
                    // Kinds 0 and 1 differ only here: this branch uses key -1568751165 and passes
                    // 3 as TitleText's last argument, while kind 1 uses -1095006394 and 6.
                    val titleContent = l0.e_2.d(-1568751165, TitleText(title, style, 3), composer)

                    // titleContent goes to C2_2.a with surfaceModifier, the cornerRadius from
                    // I.e_2.a(50) and titleColor, as the first child of the outer group.
                    C2_2.a(surfaceModifier, cornerRadius, titleColor, 0L, 0.0f, 0.0f, null, titleContent, composer, 12582918, 120)

                    val weight = 1.0f
                    // weight is fixed at 1.0f, so the message call is not reached; only a value of
                    // 0 or below would reach it.
                    if (!(weight > 0.0)) {
                        B.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The inner group's modifier joins a LayoutWeightElement with fill set to true
                    // and the ScrollState in circleContent; a circleContent of another type fails
                    // on this cast.
                    val weightModifier = androidx.fragment.app.F_2.p(
                        LayoutWeightElement(u5.a_2.x(weight, Float.MAX_VALUE), true), circleContent as ScrollState
                    )

                    // The inner group repeats the outer group's steps with A.o_2.a and 48 in place
                    // of A.o_2.g(6) and 54, and shares its node factory and setters.
                    val boxLayout2 = A.k0_2.a(A.o_2.a, verticalAlignment, composer, 48)

                    val compositeKeyHash2 = composer.T.hashCode()
                    val localMap2 = composer.l()

                    val modifierApplied2 = p0.a_2.d(composer, weightModifier)

                    // Opened while the outer group is still open, so everything up to the first
                    // composer.p(true) below is nested inside it.
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }

                    d0.b_2.z(setMeasurePolicy, composer, boxLayout2)
                    d0.b_2.z(setLocalMap, composer, localMap2)

                    if (composer.S || composer.P() != compositeKeyHash2) {
                        com.google.android.gms.internal.measurement.O_2.v(
                            compositeKeyHash2, composer, compositeKeyHash2, setCompositeKeyHash
                        )
                    }
                    d0.b_2.z(setModifier, composer, modifierApplied2)

                    val typographyLocal = g3_2.a
                    // The Typography read through composer.j feeds both text styles: member l with
                    // s0_2.u(11) for the label, member k with s0_2.u(14) and d1.z_2.t for the
                    // subtitle; any other type throws on the cast.
                    val currentTypography1 = (composer.j(typographyLocal) as Typography).l
                    val mergedTextStyle1 = Z0.M_2.a(
                        currentTypography1, 0L, com.google.crypto.tink.shaded.protobuf.s0_2.u(11),
                        null, null, 0L, 0, 0, 0L, null, null, 16777213
                    )
                    // The fixed label string is emitted before the subtitle, both in textColor, so
                    // they appear in that order inside the inner group.
                    J2_2.b("بار توافق شده دارید به  ", null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, mergedTextStyle1, composer, 6, 24576, 114682)

                    val fontWeight = d1.z_2.t
                    val currentTypography2 = (composer.j(typographyLocal) as Typography).k
                    val mergedTextStyle2 = Z0.M_2.a(
                        currentTypography2, 0L, com.google.crypto.tink.shaded.protobuf.s0_2.u(14),
                        fontWeight, null, 0L, 0, 0, 0L, null, null, 16777209
                    )
                    // This cast to String holds only for objects built with the first constructor.
                    J2_2.b(subtitle as String, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, mergedTextStyle2, composer, 0, 24576, 114682)

                    // Closes the inner row
                    composer.p(true)

                    // The icon is built after the inner group is closed, so it is a direct child
                    // of the outer group placed after the weighted one.
                    val iconModifier = com.google.crypto.tink.shaded.protobuf.s0_2.E(
                        androidx.compose.foundation.layout.c_2.j(baseModifier, 14)
                    )
                    a0.w0_2.a(i3.b_2.P(2131165389, composer, 0), null, iconModifier, textColor, composer, 432, 0)

                    // Closes the outer row
                    composer.p(true)
                }
            }
            // Runs the same steps in the same order as kind 0, so a layout change to one branch
            // usually needs the same change in the other.
            1 -> {
                val composer = p1 as d0.s_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    val baseModifier = p0.m_2.a
                    val range = 12
                    val min = 8

                    val paddedModifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.c_2.c(baseModifier, 1.0f), range, min
                    )
                    val verticalAlignment = p0.c_2.w

                    val boxLayout = A.k0_2.a(A.o_2.g(6), verticalAlignment, composer, 54)

                    val currentCompositeKeyHash = composer.T.hashCode()
                    val localMap = composer.l()

                    val modifierApplied = p0.a_2.d(composer, paddedModifier)

                    val nodeFactory = O0.j_2.b

                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }

                    val setMeasurePolicy = O0.j_2.f
                    d0.b_2.z(setMeasurePolicy, composer, boxLayout)
                    val setLocalMap = O0.j_2.e
                    d0.b_2.z(setLocalMap, composer, localMap)

                    val setCompositeKeyHash = O0.j_2.g
                    if (composer.S || composer.P() != currentCompositeKeyHash) {
                        com.google.android.gms.internal.measurement.O_2.v(
                            currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash
                        )
                    }
                    val setModifier = O0.j_2.d
                    d0.b_2.z(setModifier, composer, modifierApplied)

                    val cornerRadius = I.e_2.a(50)
                    val surfaceModifier = androidx.compose.foundation.layout.c_2.d(baseModifier, 24)
                    // The only difference from kind 0: key -1095006394 and 6 as TitleText's last
                    // argument.
                    val titleContent = l0.e_2.d(-1095006394, TitleText(title, style, 6), composer)

                    C2_2.a(surfaceModifier, cornerRadius, titleColor, 0L, 0.0f, 0.0f, null, titleContent, composer, 12582918, 120)

                    val weight = 1.0f
                    if (!(weight > 0.0)) {
                        B.a_2.a("invalid weight; must be greater than zero")
                    }
                    val weightModifier = androidx.fragment.app.F_2.p(
                        LayoutWeightElement(u5.a_2.x(weight, Float.MAX_VALUE), true), circleContent as ScrollState
                    )

                    val boxLayout2 = A.k0_2.a(A.o_2.a, verticalAlignment, composer, 48)

                    val compositeKeyHash2 = composer.T.hashCode()
                    val localMap2 = composer.l()

                    val modifierApplied2 = p0.a_2.d(composer, weightModifier)

                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }

                    d0.b_2.z(setMeasurePolicy, composer, boxLayout2)
                    d0.b_2.z(setLocalMap, composer, localMap2)

                    if (composer.S || composer.P() != compositeKeyHash2) {
                        com.google.android.gms.internal.measurement.O_2.v(
                            compositeKeyHash2, composer, compositeKeyHash2, setCompositeKeyHash
                        )
                    }
                    d0.b_2.z(setModifier, composer, modifierApplied2)

                    val typographyLocal = g3_2.a
                    val currentTypography1 = (composer.j(typographyLocal) as Typography).l
                    val mergedTextStyle1 = Z0.M_2.a(
                        currentTypography1, 0L, com.google.crypto.tink.shaded.protobuf.s0_2.u(11),
                        null, null, 0L, 0, 0, 0L, null, null, 16777213
                    )
                    J2_2.b("بار توافق شده دارید به  ", null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, mergedTextStyle1, composer, 6, 24576, 114682)

                    val fontWeight = d1.z_2.t
                    val currentTypography2 = (composer.j(typographyLocal) as Typography).k
                    val mergedTextStyle2 = Z0.M_2.a(
                        currentTypography2, 0L, com.google.crypto.tink.shaded.protobuf.s0_2.u(14),
                        fontWeight, null, 0L, 0, 0, 0L, null, null, 16777209
                    )
                    J2_2.b(subtitle as String, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, mergedTextStyle2, composer, 0, 24576, 114682)

                    // Closes the inner row
                    composer.p(true)

                    val iconModifier = com.google.crypto.tink.shaded.protobuf.s0_2.E(
                        androidx.compose.foundation.layout.c_2.j(baseModifier, 14)
                    )
                    a0.w0_2.a(i3.b_2.P(2131165389, composer, 0), null, iconModifier, textColor, composer, 432, 0)

                    // Closes the outer row
                    composer.p(true)
                }
            }
            else -> {
                // Reached for 2 and for any kind other than 0 or 1.
                val composer = p1 as d0.s_2
                if (((p2 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.V()
                } else {
                    // A null title becomes an empty string, so titledRow always receives non-null
                    // text.
                    var text = title
                    if (text == null) {
                        text = ""
                    }
                    // The group opened with key 360007194 is closed by composer.p(false) right
                    // after the lookup, so it brackets only the remember step.
                    composer.b0(360007194)
                    val onClick = circleContent as Function0<*>
                    val changed = composer.f(onClick)
                    // composer.f(onClick) is called before composer.P() is read; a new
                    // StateCallback is built when f returns true or when P returns the d0.n_2.a
                    // object, otherwise the object from P is reused.
                    var remembered = composer.P()
                    // Remember the callback until the click handler changes
                    if (changed || remembered === d0.n_2.a) {
                        // The new callback wraps onClick, subtitle cast to d0.a0_2, and 1, and is
                        // passed to composer.m0 before use.
                        remembered = StateCallback(onClick, subtitle as d0.a0_2<*>, 1)
                        composer.m0(remembered)
                    }
                    // Both casts, to KFunction and then to a no-argument function returning Unit,
                    // throw if the object from composer.P() is of another type.
                    val callback = remembered as KFunction<*>
                    composer.p(false)
                    // Only text, the callback, titleColor, textColor and style come from this
                    // object; the other arguments are fixed nulls, false and zeros.
                    TitledRows.titledRow(
                        text, callback as () -> Unit, titleColor, textColor, style, null, null, null, false, null,
                        0.0f, 0.0f, composer, 0, 0, 4064
                    )
                }
            }
        }
        // Every branch ends here, including the one that only calls composer.V(), so invoke always
        // returns Unit.
        return Unit
    }
}
