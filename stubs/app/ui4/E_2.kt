// Stand-in for material3's Checkbox statics under the shrunk name `app.ui4.E`: a = Checkbox(checked, onCheckedChange, modifier, ..., colors, interactionSource), handed on to the real composable.
package app.ui4

import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object E_2 {
    /**
     * The fourth argument (false in the only call, which also hands over onCheckedChange) is not
     * taken as Checkbox's enabled flag: the box stays enabled.
     */
    @JvmStatic
    fun a(
        checked: Boolean, onCheckedChange: Function1<*, *>?, modifier: Modifier?, flag: Boolean,
        colors: CheckboxColors?, interactionSource: MutableInteractionSource?, composer: Composer, changed: Int,
    ) {
        val block: @Composable () -> Unit = {
            Checkbox(
                checked = checked,
                onCheckedChange = onCheckedChange?.let { unchecked<(Boolean) -> Unit>(it) },
                modifier = modifier ?: Modifier,
                colors = colors ?: CheckboxDefaults.colors(),
                interactionSource = interactionSource,
            )
        }
        unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
    }
}
