// What app/cargo/ui2/ProfileCardContent (the shipper's load card: "اطلاعات بار", route, tags, details, two buttons) reads
// and no file declares, in its own package: the route's start and end under the card's names (title: the city, name: the
// province, as MyCargoRoute carries them), the load's tags and attributes (its fleet's truck types and body types, one per
// body requirement, as renderJoinedTags joins them), and ProfileCardButtons, the two buttons' contents: the first commit's
// PanelContent kinds 3 ("ویرایش", the first button's) and 2 ("گزارش تخلف", the second's), in the theme's dark flag.
package app.cargo.ui2

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import app.cargo.ui.PanelContent
import app.model.MyCargoDetail
import app.model.MyCargoRoute
import app.ui4.unchecked
import theme.LocalThemeState
import theme.ThemeMode

val MyCargoRoute.startTitle: String? get() = originCityName
val MyCargoRoute.startName: String? get() = originProvinceName
val MyCargoRoute.endTitle: String? get() = destinationCityName
val MyCargoRoute.endName: String? get() = destinationProvinceName

val MyCargoDetail.tags: List<String?> get() = bodyRequirements.map { it.truckTypeName }
val MyCargoDetail.attributes: List<String?> get() = bodyRequirements.map { it.bodyTypeName }

object ProfileCardButtons {
    private fun panel(kind: Int) = composableLambdaInstance(kind, false, { scope: RowScope, composer: Composer, changed: Int ->
        val dark = unchecked<(Composer, Int) -> Boolean>(@Composable {
            when (LocalThemeState.current.mode.value) {
                ThemeMode.DARK -> true
                ThemeMode.LIGHT -> false
                ThemeMode.SYSTEM -> isSystemInDarkTheme()
            }
        }).invoke(composer, 0)
        PanelContent(kind, dark).invoke(scope, composer, changed)
        Unit
    })

    @JvmField val primaryButtonContent = panel(3)
    @JvmField val secondaryButtonContent = panel(2)
}
