/*
 * Supplies the column policy used by a box. The Top and Start pair always returns one shared
 * ColumnPolicy. Any other pair is kept in the composer's remembered slot and is rebuilt only when
 * an argument counts as changed or nothing has been remembered yet. Both branches open and close a
 * replace group with different keys, so the slot table records which branch ran.
 */
package app.ui

import runtime.CompositionSentinel
import runtime.UiComposer
import ui.Alignments
import ui.HorizontalAlign

object BoxDefaults {
    val defaultScope: ColumnPolicy = ColumnPolicy(Arrangements.Top, Alignments.Start)

    fun rememberBoxScope(arrangement: VerticalSpacing, alignment: HorizontalAlign, composer: UiComposer, flags: Int): ColumnPolicy {
        val scope: ColumnPolicy
        if (arrangement == Arrangements.Top && alignment == Alignments.Start) {
            composer.startReplaceGroup(-1446569784)
            composer.end(false)
            scope = defaultScope
        } else {
            composer.startReplaceGroup(-1446515937)
            // Either argument counts as changed when its flag bits say so or the composer reports a change
            val changed = ((((flags and 0xe) xor 6) > 4 && composer.changed(arrangement)) || (flags and 6) == 4) or
                ((((flags and 0x70) xor 0x30) > 32 && composer.changed(alignment)) || (flags and 0x30) == 32)
            // On first composition the slot holds CompositionSentinel.Empty, which forces a new
            // ColumnPolicy even when neither argument changed.
            var remembered = composer.rememberedValue()
            if (changed || remembered === CompositionSentinel.Empty) {
                remembered = ColumnPolicy(arrangement, alignment)
                composer.updateRememberedValue(remembered)
            }
            scope = remembered as ColumnPolicy
            composer.end(false)
        }
        return scope
    }
}
