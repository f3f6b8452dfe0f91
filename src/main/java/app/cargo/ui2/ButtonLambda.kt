/*
 * Supplies four composable bodies, chosen by an integer kind, that run with a RowScope receiver,
 * the current Composer and an int of change flags. Kinds 0 and 2 emit their own node by hand: they
 * build a measure policy and a materialized modifier, create or reuse the node, apply the setters,
 * pass content to J2_2.b inside it and close it with endNode. Kind 1 and the fallback branch add
 * no node. The companion keeps one shared instance per kind.
 */
package app.cargo.ui2

import app.ui4.J2_2
import androidx.compose.material3.Typography
import app.ui4.g3_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.crypto.tink.shaded.protobuf.s0_2
import theme.ColorPalette

/**
 * Kinds 0, 1 and 2 have their own branches; every other value, including laterButton's 3, takes
 * the last one.
 */
class ButtonLambda(private val kind: Int) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val context = p1 as RowScope
                val it = p2 as Composer
                val param = (p3 as Number).toInt()
                // The body is skipped only when the flags masked by 17 equal exactly 16 and the
                // composer is skipping; flags 16 with skipping true skip, while flags 17 or 0
                // always run.
                if ((param and 17) != 16 || !it.skipping) {
                    // The 4 dp spacing and the alignment from p0.c_2.w go with the composer into
                    // A.k0_2.a to build the node's measure policy.
                    val arrangement = Arrangement.spacedBy(4.dp)
                    val alignment = p0.c_2.w
                    val modifier = Modifier
                    val measurePolicy = A.k0_2.a(arrangement, alignment, it, 54)
                    val compositeKeyHash = it.compoundKeyHash
                    val localMap = it.currentCompositionLocalMap
                    val materialized = p0.a_2.d(it, modifier)
                    val factory = O0.j_2.b
                    // Row node: create or reuse it, then apply policy, locals, key hash and modifier
                    it.startReusableNode()
                    // Inserting builds a fresh node from factory; on recomposition the existing
                    // node is reused, and the setters below run in both cases.
                    if (it.inserting) {
                        it.createNode(factory)
                    } else {
                        it.useNode()
                    }
                    d0.b_2.z(O0.j_2.f, it, measurePolicy)
                    d0.b_2.z(O0.j_2.e, it, localMap)
                    val setCompositeKeyHash = O0.j_2.g
                    // The key hash is written on first insertion or when it differs from the
                    // remembered value, not on every recomposition.
                    if (it.inserting || it.rememberedValue() != compositeKeyHash) {
                        com.google.android.gms.internal.measurement.O_2.v(compositeKeyHash, it, compositeKeyHash, setCompositeKeyHash)
                    }
                    d0.b_2.z(O0.j_2.d, it, materialized)
                    // J2_2.b receives the fixed escaped string, ColorPalette.editLabel, this
                    // composer and the trailing ints 6, 0 and 262138; the other slots are null,
                    // zero or false.
                    J2_2.b(
                        "\u0648\u06cc\u0631\u0627\u06cc\u0634",
                        null,
                        ColorPalette.editLabel,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        it,
                        6,
                        0,
                        262138,
                    )
                    // Closes the node from startReusableNode; any path that starts a node must
                    // reach endNode, or the composer's node stack stays unbalanced.
                    it.endNode()
                } else {
                    // Skipping leaves the group as last composed and makes no node calls.
                    it.skipToGroupEnd()
                }
            }
            1 -> {
                val context = p1 as RowScope
                val it = p2 as Composer
                val param = (p3 as Number).toInt()
                // Same skip test as kind 0, but no node is opened, so both calls below emit into
                // the enclosing row.
                if ((param and 17) != 16 || !it.skipping) {
                    J2_2.b(
                        "\u0628\u0631\u062f\u0627\u0634\u062a\u0646 \u0628\u0627\u0631",
                        null,
                        ColorPalette.buttonLabel,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        it,
                        6,
                        0,
                        262138,
                    )
                    // Follows the string with A.h_2.b, given this composer and Modifier passed
                    // through c_2.m with 4.
                    A.h_2.b(it, androidx.compose.foundation.layout.c_2.m(Modifier, 4))
                } else {
                    it.skipToGroupEnd()
                }
            }
            2 -> {
                val column = p1 as RowScope
                val row = p2 as Composer
                val param = (p3 as Number).toInt()
                if ((param and 17) != 16 || !row.skipping) {
                    // The node here takes its modifier from c_2.c with 1.0f and its policy from
                    // A.o_2.e rather than from a spaced arrangement.
                    val modifier = androidx.compose.foundation.layout.c_2.c(Modifier, 1.0f)
                    val measurePolicy = A.k0_2.a(A.o_2.e, p0.c_2.w, row, 54)
                    val compositeKeyHash = row.compoundKeyHash
                    val localMap = row.currentCompositionLocalMap
                    val materialized = p0.a_2.d(row, modifier)
                    val factory = O0.j_2.b
                    // Row node: create or reuse it, then apply policy, locals, key hash and modifier
                    row.startReusableNode()
                    if (row.inserting) {
                        row.createNode(factory)
                    } else {
                        row.useNode()
                    }
                    d0.b_2.z(O0.j_2.f, row, measurePolicy)
                    d0.b_2.z(O0.j_2.e, row, localMap)
                    val setCompositeKeyHash = O0.j_2.g
                    if (row.inserting || row.rememberedValue() != compositeKeyHash) {
                        com.google.android.gms.internal.measurement.O_2.v(compositeKeyHash, row, compositeKeyHash, setCompositeKeyHash)
                    }
                    d0.b_2.z(O0.j_2.d, row, materialized)
                    // The style is titleSmall from the consumed Typography, passed to Z0.M_2Kt.a
                    // with s0_2.u(14) and mask 16777213.
                    val style = Z0.M_2Kt.a(
                        (row.consume(g3_2.a) as Typography).titleSmall, 0L, s0_2.u(14), null, null, 0L, 0, 0, 0L, null, null, 16777213,
                    )
                    // Same string and color as kind 1, but with the derived style and trailing
                    // mask 131066 instead of 262138.
                    J2_2.b(
                        "\u0628\u0631\u062f\u0627\u0634\u062a\u0646 \u0628\u0627\u0631",
                        null,
                        ColorPalette.buttonLabel,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        style,
                        row,
                        6,
                        0,
                        131066,
                    )
                    row.endNode()
                } else {
                    row.skipToGroupEnd()
                }
            }
            else -> {
                val context = p1 as RowScope
                val it = p2 as Composer
                val param = (p3 as Number).toInt()
                if ((param and 17) != 16 || !it.skipping) {
                    // Here titleSmall is passed unchanged, s0_2.u(14) fills the fourth argument,
                    // the color slot is 0L and the trailing ints are 24582, 0 and 131054.
                    val style = (it.consume(g3_2.a) as Typography).titleSmall
                    J2_2.b(
                        "\u0628\u0639\u062f\u0627\u064b",
                        null,
                        0L,
                        s0_2.u(14),
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        style,
                        it,
                        24582,
                        0,
                        131054,
                    )
                } else {
                    it.skipToGroupEnd()
                }
            }
        }
        return Unit
    }

    /**
     * Created once and shared; the field order follows kinds 0 to 3.
     */
    companion object {
        @JvmField val cargoButton = ButtonLambda(0)
        @JvmField val removeButton = ButtonLambda(1)
        @JvmField val removeTextButton = ButtonLambda(2)
        @JvmField val laterButton = ButtonLambda(3)
    }
}
