/*
 * Draws one of four small composable pieces, picked by variant, and target's type depends on which
 * one is used. Variant 0 shows a CargoInfo label as text. Variant 1 reads color as a packed size
 * and either wraps target, a Modifier, in a sized layout node or passes it on unchanged. Variant 2
 * lays out a row with a DriverCargoRating score and an icon. Any other value lays out the same row
 * for a LoadCardUiModel's text with a different icon. Each branch that emits a node opens it, then
 * sets its measure policy, locals, key hash and modifier, then emits its children, and closes it
 * last.
 */
package app.fleet

import app.ui4.J2_2
import app.ui4.w0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import accountui.CardNodeOps as ComposeUiNode
import app.cargo2.LoadCardUiModel
import app.model.DriverCargoRating

/**
 * color is a tint in variants 0, 2 and others, but in variant 1 it is a packed size, and a wrong
 * target type for the variant throws ClassCastException.
 */
class SummaryLambda(
    val variant: Int,
    val color: Long,
    val target: Any?
) : Function2<Composer, Int, Unit> {

    /**
     * Always yields variant 1, so the Long given here is read as a size and the modifier becomes
     * target.
     */
    constructor(color: Long, modifier: Modifier) : this(1, color, modifier)

    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // When the low two bits of changed equal 2 and the composer allows skipping, the
                // output from the last pass is kept and nothing is redrawn.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val text = (target as CargoInfo).label
                    val fontSize = com.google.crypto.tink.shaded.protobuf.s0_2.u(12)
                    val fontWeight = d1.z_2.r
                    J2_2.b(
                        text, null, color, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 1597440, 0, 262058
                    )
                }
            }
            1 -> {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // In this variant the packed value is a DpSize; 9205357640488583168L marks it as unspecified
                    val size = color
                    if (size != 9205357640488583168L) {
                        composer.startReplaceGroup(-1244013944)
                        // Width and height are both unpacked from the one Long, then applied to
                        // target to size the wrapping node.
                        val width = l1.h_2.b(size)
                        val height = l1.h_2.a(size)
                        val sizedModifier = androidx.compose.foundation.layout.c_2.i(
                            target as Modifier, width, height, 0.0f, 0.0f, 12
                        )
                        val measurePolicy = A.u_2.d(p0.c_2.n, false)
                        val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = composer.materializeModifier(sizedModifier)
                        val factory = ComposeUiNode.Constructor
                        // Emit the layout node inline
                        composer.startReusableNode()
                        // A new node is made only while inserting. Otherwise the existing node is
                        // reused, and the setters below update it in place.
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        d0.b_2.z(ComposeUiNode.SetMeasurePolicy, composer, measurePolicy)
                        d0.b_2.z(ComposeUiNode.SetResolvedCompositionLocals, composer, localMap)
                        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                        // The key hash is written only on first insertion or when the remembered
                        // value differs, so an unchanged node skips that write.
                        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                            com.google.android.gms.internal.measurement.O_2.v(
                                compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash
                            )
                        }
                        d0.b_2.z(ComposeUiNode.SetModifier, composer, materialized)
                        // Child content emitted inside the sized node before it is closed.
                        J.e_2.b(null, composer, 0, 1)
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else {
                        // Each branch has its own group key, so switching between a specified and
                        // an unspecified size replaces the whole group instead of matching slots
                        // from the other branch.
                        composer.startReplaceGroup(-1243644858)
                        // Without a size no wrapping node is emitted, and target goes straight to
                        // the child.
                        J.e_2.b(target as Modifier, composer, 0, 0)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val verticalAlignment = p0.c_2.w
                    val modifier = Modifier
                    // Row measure policy with the vertical alignment from the line above, and the
                    // same setup is repeated in the last branch.
                    val measurePolicy = A.k0_2.a(A.o_2.a, verticalAlignment, composer, 48)
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(modifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    d0.b_2.z(ComposeUiNode.SetMeasurePolicy, composer, measurePolicy)
                    d0.b_2.z(ComposeUiNode.SetResolvedCompositionLocals, composer, localMap)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        com.google.android.gms.internal.measurement.O_2.v(
                            compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash
                        )
                    }
                    d0.b_2.z(ComposeUiNode.SetModifier, composer, materialized)
                    val spacing = 2f
                    // A 2-unit spacer before the text and another after it keep the text apart
                    // from the row's edge and from the icon.
                    A.h_2.b(composer, androidx.compose.foundation.layout.c_2.m(modifier, spacing))
                    // Formats with the default locale to one decimal place, so 4.25 becomes "4.3",
                    // and the decimal separator follows that locale.
                    val text = String.format("%.1f", *arrayOf<Any?>((target as DriverCargoRating).score))
                    val fontSize = com.google.crypto.tink.shaded.protobuf.s0_2.u(12)
                    val fontWeight = d1.z_2.r
                    val tint = color
                    J2_2.b(
                        text, null, tint, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 1597440, 0, 262058
                    )
                    A.h_2.b(composer, androidx.compose.foundation.layout.c_2.m(modifier, spacing))
                    // Icon drawn after the text with the same tint, through a modifier given 14 as
                    // its size.
                    w0_2.b(
                        G0.c_2.Y(), null, androidx.compose.foundation.layout.c_2.j(modifier, 14), tint,
                        composer, 432, 0
                    )
                    // Closes the row opened above, only after all of its children have been
                    // emitted.
                    composer.endNode()
                }
            }
            else -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val verticalAlignment = p0.c_2.w
                    val modifier = Modifier
                    val measurePolicy = A.k0_2.a(A.o_2.a, verticalAlignment, composer, 48)
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(modifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    d0.b_2.z(ComposeUiNode.SetMeasurePolicy, composer, measurePolicy)
                    d0.b_2.z(ComposeUiNode.SetResolvedCompositionLocals, composer, localMap)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        com.google.android.gms.internal.measurement.O_2.v(
                            compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash
                        )
                    }
                    d0.b_2.z(ComposeUiNode.SetModifier, composer, materialized)
                    val spacing = 2f
                    A.h_2.b(composer, androidx.compose.foundation.layout.c_2.m(modifier, spacing))
                    // Same row layout as variant 2, but the text is taken as given from the model,
                    // with no formatting.
                    val text = (target as LoadCardUiModel).text
                    val fontSize = com.google.crypto.tink.shaded.protobuf.s0_2.u(12)
                    val fontWeight = d1.z_2.r
                    val tint = color
                    J2_2.b(
                        text, null, tint, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 1597440, 0, 262058
                    )
                    A.h_2.b(composer, androidx.compose.foundation.layout.c_2.m(modifier, spacing))
                    // The icon here is built from a resource id and drawn with the same tint and
                    // size as in variant 2.
                    w0_2.a(
                        i3.b_2.P(2131165413, composer, 0), null,
                        androidx.compose.foundation.layout.c_2.j(modifier, 14), tint, composer, 432, 0
                    )
                    composer.endNode()
                }
            }
        }
    }
}
