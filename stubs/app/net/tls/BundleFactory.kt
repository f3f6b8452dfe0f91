// Stand-in under the decompiler's name `app.net.tls.BundleFactory` for R8's merged statics: contrastIcon is the cached Outlined.Contrast vector the settings screen builds once and keeps;
// cityPickerSheet is the price inquiry's origin sheet (app.freight.MidaRexCitySheet) for the Java restart lambda MidaRexCityPicker;
// labelledField is a price inquiry picker's search field (app.search.pickerSearchField) for the Java restart lambda MidaRexDialogContent;
// clickableLabel hands on to ClickableLabel (app/net/tls/UiHelpers.kt) for CallStatusContent;
// itemRowBody is a province picker row (app.fleet.LocationRow) for the Java restart lambda app/fleet/ItemRowBody;
// drawCargoActionBar, which no file holds, is written here from its caller (app.cargo.ui.CargoActionBar, the create-cargo preview's bottom bar): a surface around the first commit's row, ActionRowContent;
// CreateCargoForm and RouteCitiesRow hand on to the bodies written under those names in src/main/java/app/net/tls/CreateCargoForm.kt, for the Java restart lambdas CargoFormAction and CargoSaveAction.
package app.net.tls

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.material3.Surface
import androidx.compose.runtime.currentComposer
import app.cargo.ui.ActionRowContent
import app.cargo.ui.CreateCargoMode
import app.ui4.unchecked
import app.cities.MidaRexCitySelection
import com.bt.barex.domain.usecase.geography.GetCitiesUseCase
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.model.CitySelection
import com.bt.barex.feature.list.createcargo.CreateCargoViewModel

object BundleFactory {
    @JvmField var contrastIcon: ImageVector? = null

    /** The price inquiry's origin sheet (MidaRexCityPicker kind 0 restarts it): app.freight.MidaRexCitySheet, ReportSheetContent kind 2. */
    @JvmStatic
    @JvmName("cityPickerSheet")
    @Composable
    @NonRestartableComposable
    fun cityPickerSheet(
        onDismiss: () -> Unit, onCitySelected: (Any?) -> Any?, surface: Color, text: Color, divider: Color, accent: Color,
        selectedCity: MidaRexCitySelection?, getCitiesUseCase: GetCitiesUseCase,
    ) = restartableCitySheet(0, onDismiss, onCitySelected, surface, text, divider, accent, selectedCity, getCitiesUseCase)

    /** One of the price inquiry pickers' search fields as MidaRexDialogContent restarts it (kind 2; the field's compiled body is in no file): the pickers' search field (a BasicTextField in the first commit's SearchFieldDecoration), app.search.pickerSearchField. */
    @JvmStatic
    fun labelledField(
        query: String?, onQueryChange: Function1<Any?, Any?>, contentColor: Long, dividerColor: Long, titleColor: Long,
        hintColor: Long, focusRequester: FocusRequester?, composer: Composer, changed: Int,
    ) = app.search.pickerSearchField(query, onQueryChange, contentColor, dividerColor, titleColor, hintColor, focusRequester, composer, changed)

    @JvmStatic
    fun CreateCargoForm(
        a: () -> Unit, b: () -> Unit, c: () -> Unit, d: () -> Unit, e: () -> Unit, f: () -> Unit, g: () -> Unit, model: CreateCargoViewModel,
        composer: Composer, changed: Int,
    ) = app.net.tls.CreateCargoForm(a, b, c, d, e, f, g, model, composer, changed)

    /**
     * The create-cargo preview's bottom bar as CargoActionBar hands it on: on a surface of [background], the first commit's
     * row ActionRowContent (its divider in [divider]), the send button ([onSubmit], enabled by [submitEnabled], its label in
     * progress while [saving], container [accent]) and the cancel button ([onCancel], enabled by [cancelEnabled], label
     * [cancelColor]), both labelled by [mode].
     */
    @JvmStatic
    fun drawCargoActionBar(
        mode: CreateCargoMode, onCancel: Function0<Any?>, onSubmit: Function0<Any?>, submitEnabled: Boolean, saving: Boolean,
        cancelEnabled: Boolean, background: Long, divider: Long, accent: Long, cancelColor: Long, composer: Composer, changed: Int,
    ) = unchecked<(Composer, Int) -> Unit>(@Composable {
        Surface(color = Color(background.toULong())) {
            ActionRowContent(divider, submitEnabled, saving, accent, { onSubmit() }, { onCancel() }, cancelEnabled, mode, cancelColor)
                .invoke(currentComposer, 0)
        }
    }).invoke(composer, 0)

    @JvmStatic
    fun RouteCitiesRow(
        origin: CitySelection?, destination: CitySelection?, onEditOrigin: () -> Unit, onEditDestination: () -> Unit,
        textColor: Long, accentColor: Long, originEditable: Boolean, destinationEditable: Boolean, composer: Composer, changed: Int,
    ) = app.net.tls.RouteCitiesRow(
        origin, destination, onEditOrigin, onEditDestination, textColor, accentColor, originEditable, destinationEditable, composer, changed,
    )

    /** A province or city row of the province picker as ItemRowBody draws it: app.fleet.LocationRow. */
    @JvmStatic
    @JvmName("itemRowBody")
    @Composable
    fun itemRowBody(item: app.fleet.LocationItem, textColor: Long, subtitleColor: Long, onSelect: () -> Unit) =
        app.fleet.LocationRow(item, textColor, subtitleColor, onSelect)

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
