package app.net.tls

import androidx.compose.foundation.clickable
import androidx.compose.material.icons.automirrored.filled.ArrowBackIos
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import app.cities.MidaRexCityPicker
import app.cities.MidaRexCitySelection
import app.freight.MidaRexCitySheet
import com.bt.barex.domain.usecase.geography.GetCitiesUseCase
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui4.unchecked
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import app.model.City
import app.model.TruckType
import app.search.pickerSearchField
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.platform.testTag
import app.model.GarroDor

// The composables the first commit names in app.net.tls.UiHelpersKt (an R8-merged statics class no file
// declares); only the members a built file calls, written plain from their callers since no file holds
// their bodies.

/** InfoRows, three texts in two colours (ContentLambda2 kind 1 restarts it): [title] over [subtitle], [detail] under them if any. */
@Composable
@JvmName("InfoRows")
fun InfoRows(title: String, subtitle: String, detail: String?, primaryColor: Color, secondaryColor: Color, isWide: Boolean) {
    Column {
        Text(text = title, color = secondaryColor, fontSize = if (isWide) 14.sp else 13.sp)
        Text(text = subtitle, color = primaryColor, fontSize = 14.sp, fontWeight = FontWeight.Bold)
        detail?.let { Text(text = it, color = secondaryColor, fontSize = 12.sp) }
    }
}

/**
 * iconLabel, an icon ([iconId]) before [text], both in [color], bold when [highlighted] (CallInfoContent draws
 * three in a row, CallStatusContent kind 0 restarts it).
 */
@Composable
@JvmName("iconLabel")
fun iconLabel(iconId: Int, text: String, color: Color, highlighted: Boolean, modifier: Modifier) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        Icon(painter = painterResource(iconId), contentDescription = null, tint = color, modifier = Modifier.size(16.dp))
        Text(text = text, color = color, fontSize = 12.sp, fontWeight = if (highlighted) FontWeight.Bold else FontWeight.Normal, maxLines = 1)
    }
}

/** clickableLabel, [iconLabel]'s row that runs [onClick] when tapped (BundleFactory.clickableLabel, for CallStatusContent's last kind). */
@Composable
fun ClickableLabel(text: String, iconId: Int, color: Color, highlighted: Boolean, onClick: () -> Unit) {
    iconLabel(iconId, text, color, highlighted, Modifier.clickable(onClick = onClick))
}

/**
 * sectionTitle in its compiled shape (changed, colour, composer, text: R8 moved the arguments), as
 * CallActionHandler kind 0 restarts it: [text] as a bold heading in [color].
 */
fun sectionTitle(changed: Int, color: Long, composer: Composer, text: String) {
    val block: @Composable () -> Unit = {
        Text(text = text, color = Color(color.toULong()), fontSize = 15.sp, fontWeight = FontWeight.Bold)
    }
    unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
}

/**
 * provinceRoute, a load's route on one line (CallScreenAction kind 0 restarts it): [originTitle] and [originName],
 * an arrow in [arrowColor], then [destinationTitle] and [destinationName], the places in [textColor].
 */
@Composable
@JvmName("provinceRoute")
fun provinceRoute(originTitle: String, originName: String, destinationTitle: String, destinationName: String, textColor: Color, arrowColor: Color) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(text = "$originTitle، $originName", color = textColor, fontSize = 13.sp)
        Text(text = "\u2190", color = arrowColor, fontSize = 13.sp)
        Text(text = "$destinationTitle، $destinationName", color = textColor, fontSize = 13.sp)
    }
}

/** One of the price inquiry pickers' search fields as MidaRexDialogContent restarts it (kind 3 and any other; the field's compiled body is in no file): the pickers' search field (a BasicTextField in the first commit's SearchFieldDecoration), app.search.pickerSearchField. */
fun citySearchField(
    query: String?, onQueryChange: Function1<Any?, Any?>, contentColor: Long, dividerColor: Long, titleColor: Long,
    hintColor: Long, focusRequester: FocusRequester?, composer: Composer, changed: Int,
) = app.search.pickerSearchField(query, onQueryChange, contentColor, dividerColor, titleColor, hintColor, focusRequester, composer, changed)

/** The price inquiry's destination sheet (MidaRexCityPicker kind 1 restarts it): app.freight.MidaRexCitySheet, ReportSheetContent kind 1. */
@Composable
@NonRestartableComposable
@JvmName("citySelectionSheet")
fun citySelectionSheet(
    onDismiss: () -> Unit, onCitySelected: (Any?) -> Any?, surface: Color, text: Color, divider: Color, accent: Color,
    selectedCity: MidaRexCitySelection?, getCitiesUseCase: GetCitiesUseCase,
) = restartableCitySheet(1, onDismiss, onCitySelected, surface, text, divider, accent, selectedCity, getCitiesUseCase)

/**
 * The price inquiry's city sheets (MidaRexCityPicker's [kind] 0, the origin's, BundleFactory.cityPickerSheet; 1, the
 * destination's, citySelectionSheet) in a restart group that MidaRexCityPicker restarts.
 */
@Composable
@NonRestartableComposable
internal fun restartableCitySheet(
    kind: Int, onDismiss: () -> Unit, onCitySelected: (Any?) -> Any?, surface: Color, text: Color, divider: Color, accent: Color,
    selectedCity: MidaRexCitySelection?, getCitiesUseCase: GetCitiesUseCase,
) {
    val composer = currentComposer.startRestartGroup(if (kind == 0) -1203470211 else 1203470211)
    MidaRexCitySheet(if (kind == 0) 2 else 1, onDismiss, onCitySelected, surface, text, divider, accent, selectedCity, getCitiesUseCase)
    composer.endRestartGroup()?.updateScope(
        unchecked<(Composer, Int) -> Unit>(
            MidaRexCityPicker(
                onDismiss, onCitySelected, surface.value.toLong(), text.value.toLong(), divider.value.toLong(), accent.value.toLong(),
                selectedCity, getCitiesUseCase, 0, kind,
            ),
        ),
    )
}

// More of them, under the names the restart lambdas app.cargo.ui.ComposableForwarder, ItemForwarder and TextForwarder
// call; no file holds their bodies.

/** routeCard, the MidaRex destination picker's city row (ComposableForwarder's last variant restarts it): SelectableCityRow. */
@Composable
@JvmName("routeCard")
fun routeCard(item: City, isSelected: Boolean, onClick: () -> Any?, textColor: Color, selectedColor: Color) =
    SelectableCityRow(item, isSelected, onClick, textColor, selectedColor)

/** commodityItemRow, a truck type's row (ItemForwarder's second variant): its name, bold in [selectedColor] when picked; a tap runs onClick. */
@Composable
@JvmName("commodityItemRow")
fun commodityItemRow(item: TruckType, isSelected: Boolean, onClick: () -> Any?, textColor: Color, dividerColor: Color, selectedColor: Color) {
    Text(
        item.name,
        Modifier.fillMaxWidth().clickable { onClick() }.padding(horizontal = 16.dp, vertical = 12.dp),
        color = if (isSelected) selectedColor else textColor,
        fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
    )
}

/** searchField, a single-line text field (TextForwarder's third variant): the pickers' search field, without a focus requester. */
fun searchField(text: String?, onChange: Function1<Any?, Any?>, textColor: Long, accentColor: Long, titleColor: Long, hintColor: Long, composer: Composer, changed: Int) =
    pickerSearchField(text, onChange, textColor, accentColor, titleColor, hintColor, null, composer, changed)

/** The remove icon's vector (Filled.Remove), which app.cargo.ui.RemoveIconContent builds once and keeps. */
@JvmField
var cachedRemoveIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

/**
 * selectableItemRow, a commodity's row (ScreenComposable kind 0 restarts it; no file holds its body): a round mark,
 * filled in [accentColor] when [selected] (else ringed in [hintColor]), and the name; a tap runs [onClick].
 */
@Composable
@JvmName("selectableItemRow")
fun selectableItemRow(commodity: GarroDor, selected: Boolean, onClick: () -> Any?, textColor: Color, accentColor: Color, hintColor: Color) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .testTag("commodity/${commodity.id}"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            Modifier
                .size(16.dp)
                .border(1.dp, if (selected) accentColor else hintColor, CircleShape)
                .background(if (selected) accentColor else Color.Transparent, CircleShape)
        )
        Text(
            text = commodity.name,
            color = if (selected) accentColor else textColor,
            fontSize = 14.sp,
            modifier = Modifier.padding(start = 12.dp),
        )
    }
}

/**
 * ActionButton in its compiled shape (TaskAction mode 1 restarts it; no file holds its body or its label, and no file
 * draws it): an outlined button in [modifier], [containerColor] behind, [borderColor] round it, running [onClick].
 */
fun ActionButton(
    onClick: Function0<*>, containerColor: Long, contentColor: Long, accentColor: Long, borderColor: Long, modifier: Modifier?,
    composer: Composer, changed: Int,
) {
    val block: @Composable () -> Unit = {
        androidx.compose.material3.OutlinedButton(
            onClick = { onClick() },
            modifier = modifier ?: Modifier,
            colors = androidx.compose.material3.ButtonDefaults.outlinedButtonColors(
                containerColor = Color(containerColor.toULong()), contentColor = Color(contentColor.toULong()),
            ),
            border = androidx.compose.foundation.BorderStroke(1.dp, Color(borderColor.toULong())),
        ) {}
    }
    unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
}

/** The auto-mirrored iOS-style back arrow, StatusBannerLambda's (kind 2) top-bar icon. */
fun autoMirroredArrowBackIos(): androidx.compose.ui.graphics.vector.ImageVector =
    androidx.compose.material.icons.Icons.AutoMirrored.Filled.ArrowBackIos
