// Stand-in for merged material3 statics under the decompiler's name `app.ui4.ButtonRow`: secondaryButton(...) = OutlinedButton(...) with the compiled call's arguments and defaults mask (divider/primaryButton are K1_2.f/K1_2.a at their call sites).
package app.ui4

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object ButtonRow {
    /** OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content); bit i of [default] leaves parameter i at its default. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun secondaryButton(
        onClick: Function0<*>,
        modifier: Modifier?,
        enabled: Boolean,
        shape: Shape?,
        colors: ButtonColors?,
        elevation: ButtonElevation?,
        border: BorderStroke?,
        contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?,
        content: Function3<*, *, *, *>,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        val block: @Composable () -> Unit = {
            OutlinedButton(
                onClick = unchecked(onClick),
                modifier = if (given(1) && modifier != null) modifier else Modifier,
                enabled = if (given(2)) enabled else true,
                shape = if (given(3) && shape != null) shape else ButtonDefaults.outlinedShape,
                colors = if (given(4) && colors != null) colors else ButtonDefaults.outlinedButtonColors(),
                elevation = if (given(5)) elevation else null,
                border = if (given(6)) border else ButtonDefaults.outlinedButtonBorder(enabled),
                contentPadding = if (given(7) && contentPadding != null) contentPadding else ButtonDefaults.ContentPadding,
                interactionSource = if (given(8)) interactionSource else null,
                content = unchecked(content),
            )
        }
        unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
    }
}
