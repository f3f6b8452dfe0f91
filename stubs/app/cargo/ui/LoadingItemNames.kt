// Stand-ins for the loading rows app/cargo/ui/LazyItemsContent draws (8 of them while a list loads): kind 0
// ComposeUiUtils.ItemContent, kind 1 commodity.CommodityRow.Content, else items.ListItemComposables.Item, each
// (primaryColor, secondaryColor, composer, changed); their compiled bodies are in no file. Each is one
// app.ui.skeleton.SkeletonBlock row painted from the two packed colours.
package app.cargo.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.compose.util.ComposeUiUtils
import app.ui.skeleton.SkeletonBlock
import app.ui4.unchecked

internal fun loadingRow(primaryColor: Long, secondaryColor: Long, composer: Composer) =
    unchecked<(Composer, Int) -> Unit>(@Composable {
        SkeletonBlock(8.dp, Modifier.fillMaxWidth().height(48.dp), Brush.horizontalGradient(listOf(Color(primaryColor.toULong()), Color(secondaryColor.toULong()))))
    }).invoke(composer, 0)

@Suppress("UNUSED_PARAMETER")
fun ComposeUiUtils.ItemContent(primaryColor: Long, secondaryColor: Long, composer: Composer, changed: Int) =
    loadingRow(primaryColor, secondaryColor, composer)
