// Facade for the home list's items (app.cargo2.CargoItemContent, CargoHeaderItem), which call the banner
// and the suggested-cargo chip as compiled statics of DashboardScreenKt (Kotlin cannot name a file facade):
// Dashboard is drawBannerItem and CargoHeader is drawCountChip, colours as packed longs, composer passed.
package app.cargo2.compiled

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.cargo2.BannerItem
import app.cargo2.drawBannerItem
import app.cargo2.drawCountChip
import app.ui4.unchecked

object DashboardScreenKt {
    private fun compose(composer: Composer, block: @Composable () -> Unit) =
        unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)

    /** The home banner: drawBannerItem. */
    @JvmStatic
    fun Dashboard(
        banner: BannerItem, placeholderColor: Long, textColor: Long, isDark: Boolean, onClick: () -> Unit, modifier: Modifier?,
        composer: Composer, changed: Int,
    ) = compose(composer) {
        drawBannerItem(banner, Color(placeholderColor.toULong()), Color(textColor.toULong()), isDark, onClick, modifier ?: Modifier)
    }

    /** The suggested-cargo chip: drawCountChip. */
    @JvmStatic
    fun CargoHeader(isDark: Boolean, count: Int, onClick: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int) =
        compose(composer) { drawCountChip(isDark, count, onClick, modifier ?: Modifier) }
}
