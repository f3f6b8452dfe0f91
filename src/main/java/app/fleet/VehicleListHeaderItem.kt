/*
 * Builds a list header as a column that holds one box, followed by an 8-unit spacer. If items has
 * entries, the box shows a type selector that gets the list, a remembered selection callback and
 * five colors. If items is empty, the box shows a fixed prompt text instead. The column and the
 * box are opened in that order, and the two endNode calls close them in reverse, so any new child
 * must go between the matching start and end calls.
 */
package app.fleet

import app.ui4.J2_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import accountui.CardNodeOps as ComposeUiNode
import app.shared.StateUpdateLambda
import app.vehicles.VehicleTypeSelector

/**
 * items decides which content the box shows, and chosenIds reaches the selector only through the
 * remembered callback.
 */
class VehicleListHeaderItem(
    val items: List<*>,
    val heading: String,
    val headingColor: Long,
    val textColor: Long,
    val iconColor: Long,
    val lineColor: Long,
    val highlightColor: Long,
    val subtitleColor: Long,
    val chosenIds: d0.a0_2<*>
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // When the masked flags equal 16 and the composer can skip, both nodes and the spacer from
        // the last pass are kept as they are.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            val columnPolicy = A.D_2.a(A.o_2.c, p0.c_2.y, composer, 0)
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materializeModifier(modifier)
            // One factory is used for both the column and the box.
            val factory = ComposeUiNode.Constructor
            // Outer column node
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            d0.b_2.z(setMeasurePolicy, composer, columnPolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            d0.b_2.z(setLocals, composer, localMap)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                com.google.android.gms.internal.measurement.O_2.v(
                    compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash
                )
            }
            val setModifier = ComposeUiNode.SetModifier
            d0.b_2.z(setModifier, composer, materialized)

            val boxModifier = androidx.compose.foundation.layout.c_2.d(
                E.t_2.u(modifier, 14, composer, modifier, 1.0f), 40
            )
            val boxPolicy = A.u_2.d(p0.c_2.m, false)
            val boxKeyHash = composer.compositeKeyHashCode.hashCode()
            val boxLocalMap = composer.currentCompositionLocalMap
            val boxMaterialized = composer.materializeModifier(boxModifier)
            // Inner box node
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            d0.b_2.z(setMeasurePolicy, composer, boxPolicy)
            d0.b_2.z(setLocals, composer, boxLocalMap)
            // The key hash setter taken for the column is reused, and the box's hash is written
            // only on insertion or when it differs.
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                com.google.android.gms.internal.measurement.O_2.v(
                    boxKeyHash, composer, boxKeyHash, setCompositeKeyHash
                )
            }
            d0.b_2.z(setModifier, composer, boxMaterialized)

            val boxScope = androidx.compose.foundation.layout.b_2.a
            val list = items
            // Each branch has its own group key, so moving between an empty and a non-empty list
            // swaps the whole box content.
            if (list.isNotEmpty()) {
                composer.startReplaceGroup(-1562333861)
                // The inner group wraps only the remembered callback, so its slot lines up on
                // every pass. The outer group closes after the selector.
                composer.startReplaceGroup(1612174931)
                val title = heading
                // The remembered callback is rebuilt only when heading changes. A new chosenIds
                // alone keeps the earlier instance.
                val titleChanged = composer.changed(title)
                var remembered = composer.rememberedValue()
                if (titleChanged || remembered === Composer.Empty) {
                    remembered = StateUpdateLambda(title, 12, chosenIds)
                    composer.updateRememberedValue(remembered)
                }
                val onSelect = remembered as Function1<*, *>
                composer.endReplaceGroup()
                VehicleTypeSelector.content(
                    list,
                    onSelect,
                    headingColor,
                    textColor,
                    iconColor,
                    lineColor,
                    highlightColor,
                    composer,
                    0
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1561454732)
                val fontSize = com.google.crypto.tink.shaded.protobuf.s0_2.u(12)
                val fontWeight = d1.z_2.q
                // Prompt text is given a full-width modifier placed within the box through
                // boxScope, in subtitleColor.
                J2_2.b(
                    "بارگیر مورد نظر خود را انتخاب کنید",
                    boxScope.a(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), p0.c_2.s),
                    subtitleColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 1597446, 0, 262056
                )
                composer.endReplaceGroup()
            }
            // Closes the box. The next call closes the column.
            composer.endNode()
            composer.endNode()
            // Emitted after both nodes are closed, so the spacer follows the column rather than
            // sitting inside it.
            A.h_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifier, 8))
        }
    }
}
