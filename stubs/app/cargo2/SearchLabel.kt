// CargoScreenComposables.Label(text, color, hintColor) as app/cargo/ui/SearchInputContent calls it in compiled form
// (the search field's label while active); no file holds its body: the text in the colour given, one line.
package app.cargo2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.ui4.unchecked

@Suppress("UNUSED_PARAMETER")
fun CargoScreenComposables.Label(text: String, color: Long, hintColor: Long, composer: Composer, changed: Int) {
    val block: @Composable () -> Unit = { Text(text, color = Color(color.toULong()), maxLines = 1) }
    unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
}
