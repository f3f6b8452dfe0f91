// Stand-in for merged material3 statics under the decompiler's name `app.ui4.ActionButton`: typography(composer) = MaterialTheme.typography read through the composer (divider/button are pointed at K1_2 by mapping rows); render(onClick, modifier, enabled, colors, interactionSource, shape, content, composer, changed, default) = IconButton, K1_2.g.
package app.ui4

import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.material3.IconButtonColors
import androidx.compose.ui.Modifier

object ActionButton {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun typography(composer: Composer): Typography = composer.consume(g3_2.a as CompositionLocal<Typography>)

    @JvmStatic
    fun render(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?, interactionSource: Any?,
        shape: Any?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = K1_2.g(onClick, modifier, enabled, colors, interactionSource, shape, content, composer, changed, default)
}
