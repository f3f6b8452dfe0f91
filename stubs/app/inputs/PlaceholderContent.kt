// Stand-in under the decompiler's name `app.inputs.PlaceholderContent` (kind 1, the national-code field's placeholder body, in the field's base style): its text is in no file, so it draws an empty Text in that style.
package app.inputs

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import app.ui4.unchecked

@Suppress("UNUSED_PARAMETER")
class PlaceholderContent(private val enabled: Boolean, private val style: TextStyle, kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val block: @Composable () -> Unit = { Text(text = "", style = style) }
        unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
    }
}
