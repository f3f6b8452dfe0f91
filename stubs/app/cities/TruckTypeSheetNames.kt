// Names app.cities.CommoditySheetContent (the MidaRex truck-type sheet) uses for built pieces: QueryChangeHandler
// is ReportSheetContent's QueryChangeCallback, SelectButtonContent the pickers' confirm label (ConfirmButtonLabel).
package app.cities

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.ui4.unchecked

fun QueryChangeHandler(onQueryChange: Function1<*, *>, query: MutableState<*>, kind: Int): (String) -> Unit =
    unchecked(QueryChangeCallback(unchecked(onQueryChange), unchecked(query), kind))

internal val SelectButtonContent: @Composable RowScope.() -> Unit get() = ConfirmButtonLabel
