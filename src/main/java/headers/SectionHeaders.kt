package headers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.cargo.ui.ScreenContentLambda

// The shortcut rows at the top of the province picker's list (app.fleet.LazyItemContent): each a clickable row
// drawing the first commit's content for that shortcut, ScreenContentLambda's kind 7 (the map-pin icon and
// "اطراف من") or kind 6 (the map icon and "همه شهرها"), its label in the title colour.

/** The origin's "around me" row. */
@Composable
fun PrimarySectionHeader(selected: Boolean, titleColor: Color, dividerColor: Color, onClick: () -> Unit) =
    ShortcutRow(7, titleColor, onClick)

/** The destination's "all cities" row. */
@Composable
fun SecondarySectionHeader(selected: Boolean, titleColor: Color, dividerColor: Color, onClick: () -> Unit) =
    ShortcutRow(6, titleColor, onClick)

@Composable
private fun ShortcutRow(kind: Int, titleColor: Color, onClick: () -> Unit) {
    Box(Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        ScreenContentLambda(titleColor.value.toLong(), kind).invoke(currentComposer, 0)
    }
}
