/*
 * Emits a full-width Column layout node, padded and centred, that holds a single pill-height
 * button. The composer drives this in a fixed order. It first gathers the measure policy, key
 * hash, locals and materialized modifier. It then starts or reuses the node, applies those values,
 * emits the button as content, and closes the node. The three colours are forwarded to
 * ButtonStyles.colors, together with Palette.contentColor.
 */
package app.fleet

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import com.google.android.gms.internal.measurement.O_2
import layout.Arrangements
import layout.ColumnLayout
import layout.PaddingSpec
import material.ButtonElements
import material.ButtonStyles
import node.NodeOps
import androidx.compose.runtime.Composer
import runtime.Updaters
import shapes.RoundedShapes
import theme.Palette
import ui.Alignments
import ui.BaseModifier
import ui.ModifierMaterializer

/**
 * horizontalPadding and verticalPadding pad the column. content is passed as the button's first
 * argument, and ComposableContents.buttonContent as its label.
 */
class StyledContainer(
    @JvmField val horizontalPadding: Float,
    @JvmField val verticalPadding: Float,
    @JvmField val primaryColor: Long,
    @JvmField val secondaryColor: Long,
    @JvmField val accentColor: Long,
    @JvmField val content: () -> Unit
) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 must be the Composer and p2 a Number, or these casts throw.
        val comp = p1 as Composer
        val changed = (p2 as Number).toInt()
        if ((changed and 3) == 2 && comp.skipping) {
            comp.skipToGroupEnd()
        } else {
            val mod = BaseModifier.instance
            val containerModifier = a_2.m(c_2.c(mod, 1.0f), horizontalPadding, verticalPadding)
            val arrangement = Arrangements.center
            val measurePolicy = ColumnLayout.measurePolicy(arrangement, Alignments.centerHorizontally, comp, 6)
            // These values are computed before the node is opened, because they are written into
            // it right after.
            val keyHash = comp.compoundKeyHash.hashCode()
            val locals = comp.currentLocals()
            val materialized = ModifierMaterializer.materialize(comp, containerModifier)
            val factory = NodeOps.factory
            // Emit the column's layout node
            comp.startReusableNode()
            // A new node is created only while inserting. On recomposition the existing node is
            // reused.
            if (comp.inserting) {
                comp.createNode(factory)
            } else {
                comp.useNode()
            }
            Updaters.set(NodeOps.setMeasurePolicy, comp, measurePolicy)
            Updaters.set(NodeOps.setLocals, comp, locals)
            val setKeyHash = NodeOps.setKeyHash
            // The key-hash updater runs only on insertion or when the remembered value differs
            // from the current hash.
            if (comp.inserting || comp.rememberedValue() != keyHash) {
                O_2.v(keyHash, comp, keyHash, setKeyHash)
            }
            Updaters.set(NodeOps.setModifier, comp, materialized)
            // The button fills the width, with a height of 42f.
            val buttonModifier = c_2.d(c_2.c(mod, 1.0f), 42f)
            val shape = RoundedShapes.rounded(1000)
            val contentColor = Palette.contentColor
            val colors = ButtonStyles.colors(primaryColor, contentColor, secondaryColor, accentColor, comp, 0)
            val horizontal = 22f
            val vertical = 9f
            // Padding is 22 on each horizontal side and 9 on each vertical side.
            val contentPadding = PaddingSpec(horizontal, vertical, horizontal, vertical)
            val label = ComposableContents.buttonContent
            ButtonElements.button(
                content,
                buttonModifier,
                true,
                shape,
                colors,
                null,
                null,
                contentPadding,
                null,
                label,
                comp,
                817889328,
                352
            )
            // Closes the node opened by startReusableNode. The button must be emitted before this
            // call so that it lands inside the column.
            comp.end(true)
        }
        return Unit
    }
}
