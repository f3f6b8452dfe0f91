// Stand-in for material3's ListItem under the shrunk name `app.ui4.F0`: a(headline, modifier, overline, supporting,
// leading, trailing, colors, tonalElevation, shadowElevation) as app.cargo2.OutlinedCardContent calls it, the slots as
// composable lambdas (Function2 over Composer and the changed flags) or null, handed on to the real ListItem.
package app.ui4

import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.ListItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object F0_2 {
    @Composable
    fun a(
        headline: Function2<Composer, Int, Unit>, modifier: Modifier?, overline: Function2<Composer, Int, Unit>?,
        supporting: Function2<Composer, Int, Unit>?, leading: Function2<Composer, Int, Unit>?,
        trailing: Function2<Composer, Int, Unit>?, colors: ListItemColors?, tonalElevation: Float, shadowElevation: Float,
    ) {
        fun slot(content: Function2<Composer, Int, Unit>?): (@Composable () -> Unit)? =
            content?.let { { it(currentComposer, 0) } }
        ListItem(
            headlineContent = { headline(currentComposer, 0) },
            modifier = modifier ?: Modifier,
            overlineContent = slot(overline),
            supportingContent = slot(supporting),
            leadingContent = slot(leading),
            trailingContent = slot(trailing),
            colors = colors ?: ListItemDefaults.colors(),
            tonalElevation = tonalElevation.dp,
            shadowElevation = shadowElevation.dp,
        )
    }
}
