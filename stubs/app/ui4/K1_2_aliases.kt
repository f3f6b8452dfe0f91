// More of material3's merged statics under R8's shrunk name app.ui4.K1: g(onClick, modifier, enabled,
// colors, interactionSource, shape, content, composer, changed, default) is IconButton(...); bit i of
// [default] leaves parameter i at its default.
package app.ui4

import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Unlike material3's IconButton, which takes a caller's interactionSource and emits its press and
 * hover interactions there, this stub drops interactionSource and shape, so the button always
 * keeps the library's defaults for them, and the caller's changed flags are not passed on.
 */
fun K1_2.g(
    onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?, interactionSource: Any?,
    shape: Any?, content: Any, composer: Composer, changed: Int, default: Int,
) {
    fun given(bit: Int) = default and (1 shl bit) == 0
    val block: @Composable () -> Unit = {
        IconButton(
            onClick = unchecked(onClick),
            modifier = if (given(1) && modifier != null) modifier else Modifier,
            enabled = if (given(2)) enabled else true,
            colors = if (given(3) && colors != null) colors else IconButtonDefaults.iconButtonColors(),
            content = unchecked(content),
        )
    }
    unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
}

/** OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content); bit i of [default] leaves parameter i at its default. */
fun K1_2.j(
    onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: androidx.compose.ui.graphics.Shape?,
    colors: androidx.compose.material3.ButtonColors?, elevation: androidx.compose.material3.ButtonElevation?,
    border: androidx.compose.foundation.BorderStroke?, contentPadding: androidx.compose.foundation.layout.PaddingValues?,
    interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?, content: Function3<*, *, *, *>,
    composer: Composer, changed: Int, default: Int,
) {
    fun given(bit: Int) = default and (1 shl bit) == 0
    val block: @Composable () -> Unit = {
        androidx.compose.material3.OutlinedButton(
            onClick = unchecked(onClick),
            modifier = if (given(1) && modifier != null) modifier else Modifier,
            enabled = if (given(2)) enabled else true,
            shape = if (given(3) && shape != null) shape else androidx.compose.material3.ButtonDefaults.outlinedShape,
            colors = if (given(4) && colors != null) colors else androidx.compose.material3.ButtonDefaults.outlinedButtonColors(),
            elevation = if (given(5)) elevation else null,
            border = if (given(6)) border else androidx.compose.material3.ButtonDefaults.outlinedButtonBorder(),
            contentPadding = if (given(7) && contentPadding != null) contentPadding else androidx.compose.material3.ButtonDefaults.ContentPadding,
            interactionSource = if (given(8)) interactionSource else null,
            content = unchecked(content),
        )
    }
    unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
}
