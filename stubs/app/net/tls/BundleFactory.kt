// Stand-in under the decompiler's name `app.net.tls.BundleFactory` for R8's merged statics: contrastIcon is the cached Outlined.Contrast vector the settings screen builds once and keeps;
// clickableLabel hands on to ClickableLabel (app/net/tls/UiHelpers.kt) for CallStatusContent;
// CreateCargoForm and RouteCitiesRow hand on to the bodies written under those names in src/main/java/app/net/tls/CreateCargoForm.kt, for the Java restart lambdas CargoFormAction and CargoSaveAction.
package app.net.tls

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.model.CitySelection
import com.bt.barex.feature.list.createcargo.CreateCargoViewModel

object BundleFactory {
    @JvmField var contrastIcon: ImageVector? = null

    @JvmStatic
    fun CreateCargoForm(
        a: () -> Unit, b: () -> Unit, c: () -> Unit, d: () -> Unit, e: () -> Unit, f: () -> Unit, g: () -> Unit, model: CreateCargoViewModel,
        composer: Composer, changed: Int,
    ) = app.net.tls.CreateCargoForm(a, b, c, d, e, f, g, model, composer, changed)

    @JvmStatic
    fun RouteCitiesRow(
        origin: CitySelection?, destination: CitySelection?, onEditOrigin: () -> Unit, onEditDestination: () -> Unit,
        textColor: Long, accentColor: Long, originEditable: Boolean, destinationEditable: Boolean, composer: Composer, changed: Int,
    ) = app.net.tls.RouteCitiesRow(
        origin, destination, onEditOrigin, onEditDestination, textColor, accentColor, originEditable, destinationEditable, composer, changed,
    )

    /** clickableLabel in the shape CallStatusContent restarts it (text before icon), handing on to ClickableLabel (app/net/tls/UiHelpers.kt). */
    @JvmStatic
    @JvmName("clickableLabel")
    @Composable
    fun clickableLabel(text: String, iconId: Int, color: Color, highlighted: Boolean, onClick: () -> Unit) =
        ClickableLabel(text, iconId, color, highlighted, onClick)

    /** CityRow, the MidaRex origin picker's city row in the shape ComposableForwarder (variant 2) restarts it: SelectableCityRow. */
    @JvmStatic
    @JvmName("CityRow")
    @Composable
    fun CityRow(item: app.model.City, isSelected: Boolean, onClick: () -> Any?, textColor: Color, selectedColor: Color) =
        SelectableCityRow(item, isSelected, onClick, textColor, selectedColor)
}
