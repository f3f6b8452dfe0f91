/*
 * Builds composable content for a receiver, composer and change flags, with the branch fixed by
 * kind at construction. Kinds 0, 2 and 3 hand the call to PhoneFieldDecoration,
 * CategoryCardContent or TruckTypeCardContent. Kind 1 draws a bordered, filled box around a text
 * field and shows a placeholder while the form weight is empty. Any other kind lays out a
 * full-width column with a title, two rows and a button. The type payload must have depends on the
 * kind: a state holding LoadFormState for kind 1, a FaqCategory for 2, a TruckType for 3, and a ()
 * -> Unit for the column.
 */
package app.cargo.ui

import app.ui4.J2_2
import androidx.compose.material3.Typography
import app.ui4.g3_2
import app.cities.LoadFormState
import app.components.AppIcons
import app.faq.Dimens
import app.vehicle.ui.FaqCategory
import app.model.TruckType
import app.sheet.SheetRowContent
import app.sheet.SheetSingletons
import app.trucks.TruckTypeItems
import com.bt.barex.app.ModifierExtensions
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import kotlin.jvm.functions.Function3

// Composable content for text field decorations, cards and the bottom sheet; kind selects which one.
class SurfaceContent(
    @JvmField val primaryColor: Long,
    @JvmField val secondaryColor: Long,
    @JvmField val payload: Any?,
    @JvmField val tertiaryColor: Long,
    @JvmField val kind: Int
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Fixes kind at 1 and stores formState as payload. The text field branch casts it to d0.a0_2
     * and reads a LoadFormState from its value.
     */
    constructor(
        primaryColor: Long,
        secondaryColor: Long,
        tertiaryColor: Long,
        formState: d0.a0_2<*>
    ) : this(primaryColor, secondaryColor, formState, tertiaryColor, 1)

    /**
     * Fixes kind at 3. The truck type goes into payload, in the third argument slot of the primary
     * constructor.
     */
    constructor(
        primaryColor: Long,
        truckType: TruckType,
        secondaryColor: Long,
        tertiaryColor: Long
    ) : this(primaryColor, secondaryColor, truckType, tertiaryColor, 3)

    /**
     * Fixes kind at 2 with the category as payload. The primary constructor remains the only way
     * to get kind 0 or the column branch.
     */
    constructor(
        category: FaqCategory,
        primaryColor: Long,
        secondaryColor: Long,
        tertiaryColor: Long
    ) : this(primaryColor, secondaryColor, category, tertiaryColor, 2)

    override fun invoke(receiver: Any?, rawComposer: Any?, changed: Any?) {
        // Used only by the column branch as the base for its modifiers.
        val modifier = p0.m_2.a
        when (kind) {
            0 -> {
                // A new PhoneFieldDecoration is built on every call from this object's fields,
                // with kind 0, and receives the same three arguments.
                PhoneFieldDecoration(primaryColor, secondaryColor, payload, tertiaryColor, kind).invoke(receiver, rawComposer, changed)
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val innerTextField = receiver as Function2<Any?, Any?, Any?>
                val composer = rawComposer as d0.s_2
                var flags = changed as Int
                // Adds 4 or 2 for the receiver check only when no bits under mask 6 are set.
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.h(innerTextField)) 4 else 2)
                }
                // Example: flags 18 skips through V only if E() also returns true; flags 16
                // becomes 18 after the check above, or 20 if that check reports a change.
                if ((flags and 0x13) == 18 && composer.E()) {
                    composer.V()
                } else {
                    val fill: FillElement = androidx.compose.foundation.layout.c_2.c
                    // The same 5f radius is used for both the background shape and the border, so
                    // their outlines coincide.
                    val radius = 5f
                    // A 1f border in secondaryColor is applied over the primaryColor background.
                    // a_2.n is then applied with 15f, 0f and 2.
                    val boxModifier = androidx.compose.foundation.layout.a_2.n(
                        ModifierExtensions.border(
                            androidx.compose.foundation.a_2.b(fill, primaryColor, I.e_2.a(radius)),
                            1f,
                            secondaryColor,
                            I.e_2.a(radius)
                        ),
                        15f,
                        0.0f,
                        2
                    )
                    val measurePolicy = A.u_2.d(p0.c_2.p, false)

                    // Box node setup
                    val keyHash = composer.T.hashCode()
                    // From here to the d0.b_2.z call with materialized, the box node is set up in
                    // a fixed order: f0, then k or p0 depending on S, then the measure policy, the
                    // locals, the key hash and the modifier.
                    val locals = composer.l()
                    val materialized = p0.a_2.d(composer, boxModifier)
                    val nodeFactory = O0.j_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    d0.b_2.z(O0.j_2.f, composer, measurePolicy)
                    d0.b_2.z(O0.j_2.e, composer, locals)
                    val setKeyHash = O0.j_2.g
                    // The key hash is written only when S is set or when the stored value differs
                    // from the current hash.
                    if (composer.S || composer.P() != keyHash) {
                        com.google.android.gms.internal.measurement.O_2.v(keyHash, composer, keyHash, setKeyHash)
                    }
                    d0.b_2.z(O0.j_2.d, composer, materialized)

                    // Placeholder shown while the weight is empty
                    composer.b0(-2010961786)
                    // The check runs on each invocation, so the placeholder vanishes as soon as
                    // weight has at least one character. The text is only shown; it is never put
                    // into the field.
                    if (((payload as d0.a0_2<*>).value as LoadFormState).weight.length == 0) {
                        val fontSize = com.google.crypto.tink.shaded.protobuf.s0_2.u(14)
                        val weight = d1.z_2.r
                        val textAlign = k1.k_2(5)
                        J2_2.b(
                            "\u0648\u0632\u0646(\u062a\u0646)", null, tertiaryColor, fontSize, null, weight, null, 0L,
                            null, textAlign, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 261034
                        )
                    }
                    composer.p(false)
                    // Only the bits under 0xe, which hold the receiver check, are passed on to the
                    // text field.
                    innerTextField.invoke(composer, flags and 0xe)
                    // Pairs with the f0 that opened the box node.
                    composer.p(true)
                }
            }

            2 -> {
                // The argument order differs from this class's fields: payload comes first.
                CategoryCardContent(payload, primaryColor, secondaryColor, tertiaryColor).invoke(receiver, rawComposer, changed)
            }

            3 -> {
                // Here payload goes second, between primaryColor and secondaryColor.
                TruckTypeCardContent(primaryColor, payload, secondaryColor, tertiaryColor).invoke(receiver, rawComposer, changed)
            }

            else -> {
                val composer = rawComposer as d0.s_2
                val flags = changed as Int
                // Example: flags 16 skips only if E() is true, while flags 17 or 0 always builds
                // the column.
                if ((flags and 0x11) == 16 && composer.E()) {
                    composer.V()
                } else {
                    val fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val spacing = 16f
                    val columnModifier = androidx.compose.foundation.layout.a_2.l(fullWidth, spacing)
                    // The column's children are the title, the two rows and the button, created in
                    // that order.
                    val columnPolicy = A.D_2.a(A.o_2.c, p0.c_2.y, composer, 0)

                    // Column node setup
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = p0.a_2.d(composer, columnModifier)
                    val nodeFactory = O0.j_2.b
                    composer.f0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.p0()
                    }
                    d0.b_2.z(O0.j_2.f, composer, columnPolicy)
                    d0.b_2.z(O0.j_2.e, composer, locals)
                    val setKeyHash = O0.j_2.g
                    if (composer.S || composer.P() != keyHash) {
                        com.google.android.gms.internal.measurement.O_2.v(keyHash, composer, keyHash, setKeyHash)
                    }
                    d0.b_2.z(O0.j_2.d, composer, materialized)

                    val titleStyle = (composer.j(g3_2.a) as Typography).h
                    val titleWeight = d1.z_2.u
                    val titleColor = primaryColor
                    J2_2.b(
                        "\u0631\u0627\u0647\u0646\u0645\u0627\u06cc \u0644\u06cc\u0633\u062a \u0628\u0627\u0631\u0647\u0627",
                        null, titleColor, 0L, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        titleStyle, composer, 1572870, 0, 131002
                    )
                    val accentColor = tertiaryColor
                    // Two items from K1_2.k follow, each a SheetRowContent (variant 0, then 1)
                    // with the title and accent colors. They are separated by 16f and 8f.
                    app.ui4.K1_2.k(
                        E.t_2.u(modifier, spacing, composer, modifier, 1.0f),
                        null,
                        app.ui4.K1_2.t(secondaryColor, composer, 0),
                        null,
                        null,
                        l0.e_2.d(-1871122051, SheetRowContent(0, titleColor, accentColor), composer),
                        composer,
                        196614,
                        26
                    )
                    app.ui4.K1_2.k(
                        E.t_2.u(modifier, 8f, composer, modifier, 1.0f),
                        null,
                        app.ui4.K1_2.t(secondaryColor, composer, 0),
                        null,
                        null,
                        l0.e_2.d(-603759052, SheetRowContent(1, titleColor, accentColor), composer),
                        composer,
                        196614,
                        26
                    )
                    // Uses the same 16f spacing as the first row.
                    val buttonModifier = E.t_2.u(modifier, spacing, composer, modifier, 1.0f)
                    val buttonColors = a0.l_2.a(g3.a_2.a, g3.a_2.c, 0L, 0L, composer, 12)
                    val buttonContent = SheetSingletons.buttonContent
                    @Suppress("UNCHECKED_CAST")
                    val onClick = payload as () -> Unit
                    app.ui4.K1_2.a(
                        onClick, buttonModifier, false, null, buttonColors, null, null, null, null, buttonContent,
                        composer, 805306416, 492
                    )
                    // Closes the column node opened by f0.
                    composer.p(true)
                }
            }
        }
    }
}
