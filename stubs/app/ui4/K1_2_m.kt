// material3's TextButton under R8's shrunk name app.ui4.K1.m, as the create-cargo preview's cancel button (app.cargo.ui.ActionRowContent)
// and TopBarLambda's small buttons call it: m(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
// interactionSource, content, composer, changed, default); bit i of [default] leaves parameter i at its default.
package app.ui4

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

fun K1_2.m(
    onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: ButtonElevation?,
    border: BorderStroke?, contentPadding: PaddingValues?, interactionSource: MutableInteractionSource?, content: Function3<*, *, *, *>,
    composer: Composer, changed: Int, default: Int,
) {
    fun given(bit: Int) = default and (1 shl bit) == 0
    val block: @Composable () -> Unit = {
        TextButton(
            onClick = unchecked(onClick),
            modifier = if (given(1) && modifier != null) modifier else Modifier,
            enabled = if (given(2)) enabled else true,
            shape = if (given(3) && shape != null) shape else ButtonDefaults.textShape,
            colors = if (given(4) && colors != null) colors else ButtonDefaults.textButtonColors(),
            elevation = if (given(5)) elevation else null,
            border = if (given(6)) border else null,
            contentPadding = if (given(7) && contentPadding != null) contentPadding else ButtonDefaults.TextButtonContentPadding,
            interactionSource = if (given(8)) interactionSource else null,
            content = unchecked(content),
        )
    }
    unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
}
