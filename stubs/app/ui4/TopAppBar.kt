// Stand-in for material3's TopAppBar under R8's shrunk statics class `app.ui4.e_2` (declared nowhere), as app/fleet/PageContent
// calls it: c(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors), nulls and 0 for the defaults.
package app.ui4

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object e_2 {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun c(
        title: @Composable () -> Unit, modifier: Modifier?, navigationIcon: @Composable () -> Unit,
        actions: (@Composable RowScope.() -> Unit)?, expandedHeight: Float, windowInsets: WindowInsets?, colors: TopAppBarColors,
    ) = TopAppBar(
        title, modifier ?: Modifier, navigationIcon, actions ?: {},
        if (expandedHeight == 0f) TopAppBarDefaults.TopAppBarExpandedHeight else expandedHeight.dp,
        windowInsets ?: TopAppBarDefaults.windowInsets, colors,
    )
}
