// Stand-in for app.cargo.ui.EmptyStateContent's kind 17 (R8's merged lazy-item bodies; its file is excluded) as the
// province picker's list (app/fleet/LoadsLazyListBuilder) adds it while cities are searched: a spinner in the
// colour given, centred in a full-width row padded 16; and its kind 19, the vehicle details list's (app/fleet/VehicleListContent)
// full-width 1dp divider in that colour. It goes when EmptyStateContent builds.
package app.fleet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui4.unchecked

class SearchingCitiesRow(private val color: Long, private val kind: Int) : Function3<LazyItemScope, Composer, Int, Unit> {
    private val body: @Composable () -> Unit = {
        if (kind == 19) HorizontalDivider(Modifier.fillMaxWidth(), 1.dp, Color(color.toULong())) else Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = Color(color.toULong()))
        }
    }

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) =
        unchecked<(Composer, Int) -> Unit>(body).invoke(composer, 0)
}
