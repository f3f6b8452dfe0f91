// The decompiler's name route.RouteSelector (declared nowhere) for the search page's three filters (origin, destination,
// vehicle types), each opening its picker: the first commit's ScreenComposables.RouteSearchCard (same twelve parameters),
// which the results page's LoadsScreenHelper.FilterSummary draws too; an empty vehicle label (no truck profile) shows the
// first commit's "choose fleet" text.
package route

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui3.ScreenComposables

@Composable
fun RouteSelector(
    origin: String, destination: String, vehicles: String,
    onOrigin: () -> Any?, onDestination: () -> Any?, onVehicles: () -> Any?,
    surface: Color, text: Color, field: Color, hint: Color, divider: Color, dark: Boolean,
) = ScreenComposables.RouteSearchCard(
    origin, destination, vehicles.ifEmpty { "\u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0627\u0648\u06af\u0627\u0646" },
    { onOrigin() }, { onDestination() }, { onVehicles() }, surface, text, field, hint, divider, dark,
)
