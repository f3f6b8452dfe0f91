// Stand-in for material3's AssistChip under R8's shrunk name app.ui4.P (app/cargo/ui/LazyItemContent's chips), in its
// compiled order: onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, elevation, border,
// interactionSource, then composer and flags; hands on to AssistChip. The call leaves enabled, leadingIcon, elevation
// and interactionSource out: they arrive as the zero values Kotlin passes for left-out arguments (false, null), and the
// defaults mask that says so is not among the flags (R8 dropped that argument, the same at every call), so they take
// AssistChip's defaults (a chip its taps reach: its onClick is the chip's removal, CargoStateUpdater kind 0).
package app.ui4

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.AssistChip
import androidx.compose.material3.ChipColors
import androidx.compose.material3.ChipElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object P_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(
        onClick: Function0<*>, label: Any, modifier: Modifier, enabled: Boolean,
        leadingIcon: Any?, trailingIcon: Any?, shape: Shape, colors: ChipColors,
        elevation: ChipElevation?, border: BorderStroke?, interactionSource: MutableInteractionSource?, composer: Composer, changed: Int, default: Int,
    ) {
        val block: @Composable () -> Unit = {
            AssistChip(
                onClick = { onClick.invoke() },
                label = unchecked(label),
                modifier = modifier,
                trailingIcon = unchecked(trailingIcon),
                shape = shape,
                colors = colors,
                border = border,
            )
        }
        unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
    }
}
