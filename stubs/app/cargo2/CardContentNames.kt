// drawNearbyTitle and drawChevronIcon in the compiled shape app/vehicle/ui/CardContentLambda (its card header) calls them:
// packed colour, a modifier that may be null, the composer and changed words; handed on to DashboardScreenKt's.
package app.cargo2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

fun drawNearbyTitle(title: String, accentColor: Long, modifier: Modifier?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
    app.ui4.unchecked<(Composer, Int) -> Unit>(@Composable { drawNearbyTitle(title, Color(accentColor.toULong()), modifier ?: Modifier) }).invoke(composer, 0)

@JvmName("drawChevronIconOrDefault")
fun drawChevronIcon(changed: Int, tint: Long, composer: Composer, modifier: Modifier?, expanded: Boolean) =
    drawChevronIcon(changed, tint, composer, modifier ?: Modifier, expanded)
