package app.cargo2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model.UserContext
import app.ui4.unchecked

/**
 * The home list's services item (LazyListContent), in the colours it is given: cargo around me and
 * cargo search (each through SearchAroundMeAction: [headerContent] hears the tab, a driver without a
 * truck profile is sent to [onNavigate]) and my truck ([onNavigate]). No file holds its body.
 */
fun ServicesLazyItem(
    startColor: Long,
    endColor: Long,
    headerContent: (Any?) -> Unit,
    filterState: UserContext,
    onNavigate: () -> Unit,
    onFilterChanged: () -> Unit,
    onSortChanged: () -> Unit,
): @Composable LazyItemScope.() -> Unit = {
    ServiceTiles(
        startColor, endColor,
        Triple(com.bt.barex.R.string.home_cargo_around_me, com.bt.barex.R.drawable.ic_cargo,
            unchecked(SearchAroundMeAction(headerContent, filterState, onNavigate, onFilterChanged, 0))),
        Triple(com.bt.barex.R.string.home_cargo_search, com.bt.barex.R.drawable.ic_cargo,
            unchecked(SearchAroundMeAction(headerContent, filterState, onNavigate, onSortChanged, 1))),
        Triple(com.bt.barex.R.string.home_my_truck, com.bt.barex.R.drawable.ic_vehicle_info_note, onNavigate),
    )
}

/** One row of the home's service tiles (label, icon, click), spread evenly. */
@Composable
internal fun ServiceTiles(background: Long, text: Long, vararg tiles: Triple<Int, Int, () -> Unit>) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = SpacingMedium),
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {
        tiles.forEach { (label, icon, onClick) ->
            drawMenuItem(stringResource(label), icon, packed(background), packed(text), onClick, Modifier, width = 64.dp, height = 64.dp, iconSize = 32.dp)
        }
    }
}
