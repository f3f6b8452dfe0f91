// Names app.fleet.SearchScreenContent's "main" page and its body LoadsScreenContent call that no file declares under them.
package app.fleet

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import com.bt.barex.feature.list.MyLoadsViewModel

/** The vehicle filter's click (kind 0 writes "vehicle" to the route): the first commit's StateAccessor. */
typealias PickerStateUpdate = StateAccessor

/** The search button's label: ButtonContentLambda's searchButton body. */
@Composable
fun SubmitButtonLabel() {
    ButtonContentLambda.searchButton(null, currentComposer, 0)
}

/** The overlay while the fix is fetched: LocationLoadingCard. */
@Composable
fun LoadingOverlay(background: Color, content: Color, accent: Color) = LocationLoadingCard(background, content, accent)

/**
 * The first commit's call of the "main" page's body under the name SearchScreenContent uses: LoadsScreenContent, its
 * packed colours as Colors.
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
@Composable
fun SearchMainContent(
    padding: PaddingValues, messages: SnackbarHostState, surface: Color, text: Color, accent: Long, vehicles: String,
    route: MutableState<String>, field: Long, hint: Long, divider: Long, dark: Boolean, vm: MyLoadsViewModel,
    onSearch: (Any?, Any?, Any?) -> Unit, origin: MutableState<*>, destination: MutableState<*>,
    vehicleTypes: MutableState<List<String>>, isLoading: MutableState<Boolean>,
) = LoadsScreenContent(
    messages, surface, text, Color(accent.toULong()), vehicles, route, Color(field.toULong()), Color(hint.toULong()),
    Color(divider.toULong()), dark, vm, onSearch, origin as MutableState<String?>, destination as MutableState<String?>,
    vehicleTypes, isLoading,
)(padding)
