package app.fleet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.City
import app.cargo2.ProvincePickerUiState
import app.ui4.unchecked

// The names the province picker's page body (PaddedContentLambda) and list (LoadsLazyListBuilder) call under
// other names than the built pieces that are them.

/** The error state's retry label: ComposableLambdas.lambda (ButtonContentLambda index 0). */
object ErrorButtonContent {
    @JvmField val content: Function3<*, *, *, *> = ComposableLambdas.lambda
}

/** The page's list content: LoadsLazyListBuilder, as PaddedContentLambda hands its captures on. */
@Suppress("UNCHECKED_CAST")
fun ProvinceListContent(
    showAroundMe: Boolean, onAroundMe: V6.a_2, showAllCities: Boolean, onAllCities: V6.a_2, uiState: ProvincePickerUiState,
    onQueryChange: V6.c_2, searchPlaceholder: String, enabled: Boolean, fieldColor: Long, textColor: Long, outlineColor: Long,
    stripColor: Long, shortcutSelected: Boolean, rowColor: Long, subtitleColor: Long, onSelect: V6.c_2, progressColor: Long,
) = LoadsLazyListBuilder(
    showAroundMe, onAroundMe, showAllCities, onAllCities, uiState, onQueryChange as (String) -> Unit, searchPlaceholder, enabled,
    fieldColor, textColor, outlineColor, stripColor, shortcutSelected, rowColor, subtitleColor, onSelect as (LocationItem) -> Unit,
    progressColor,
)

/** The list's city matches, as LoadsLazyListBuilder reads them. */
val ProvincePickerUiState.searchResults: List<City> get() = cityResults

/**
 * One province or city row of the picker (ItemRowBody hands on to it through BundleFactory.itemRowBody); no file
 * holds its body: the name in [textColor], a city's province under it in [subtitleColor], tapping selects.
 */
@Composable
fun LocationRow(item: LocationItem, textColor: Long, subtitleColor: Long, onSelect: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onSelect).padding(12.dp)) {
        Text(item.name, color = Color(textColor.toULong()))
        if (item.cityId != null) item.provinceName?.let { Text(it, fontSize = 12.sp, color = Color(subtitleColor.toULong())) }
    }
}
