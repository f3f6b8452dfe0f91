package app.cargo.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import app.model.City
import app.model.CitySelection
import app.net.tls.SelectableCityRow
import app.ui4.unchecked

/**
 * The row of the origin ([kind] 1) or destination (0) step's city list, as LazyListContent hands it to items(): its
 * compiled body is in no file, so it is written from its caller. The city at the row's index is drawn as a
 * SelectableCityRow (picked when its id is the selection's), and a tap stores it in [selection] as a CitySelection
 * through CreateDraftAction.
 */
class CityItemContent(
    val items: List<*>,
    val primaryColor: Long,
    val secondaryColor: Long,
    val selection: MutableState<*>,
    val kind: Int,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        unchecked<(Composer, Int) -> Unit>(@Composable {
            val city = items[index] as City
            val onClick = remember(city) { CreateDraftAction(city, unchecked(selection), kind) }
            Box(Modifier.testTag((if (kind == 1) "origin/" else "destination/") + city.id)) {
                SelectableCityRow(
                    city, (selection.value as CitySelection?)?.cityId == city.id, onClick,
                    Color(secondaryColor.toULong()), Color(primaryColor.toULong()),
                )
            }
        }).invoke(composer, 0)
    }
}
