/*
 * Lays out the loads screen body in a full-size Box: a padded Column with the route selector and a
 * search button, then a message banner over the top, then a loading overlay while overlayVisible
 * is true. Shared MutableState objects link it to the rest of the screen. originState and
 * destinationState supply the selector's labels and decide whether search is enabled. pickerTarget
 * goes into the selector's click handlers, and resultState goes with the view model and onSearch
 * into the search handler. Because these states are read during composition, changing any of them
 * recomposes this body.
 */
package app.fleet

import actions.StateUpdate
import actions.ViewModelAction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import banners.MessageBanner
import com.bt.barex.feature.list.MyLoadsViewModel
import androidx.compose.material3.SnackbarHostState
import route.RouteSelector
import theme.ButtonContentColor
import theme.DisabledContainerDark
import theme.DisabledContainerLight

/**
 * Scaffold body of the loads screen: route selector and search button in a column,
 * a message banner at the top and an overlay while [overlayVisible] is set.
 */
class LoadsScreenContent(
    private val messageState: SnackbarHostState,
    private val surfaceColor: Color,
    private val textColor: Color,
    private val accentColor: Color,
    private val subtitle: String,
    private val pickerTarget: MutableState<String>,
    private val fieldColor: Color,
    private val hintColor: Color,
    private val dividerColor: Color,
    private val darkMode: Boolean,
    private val viewModel: MyLoadsViewModel,
    private val onSearch: (Any?, Any?, Any?) -> Unit,
    private val originState: MutableState<String?>,
    private val destinationState: MutableState<String?>,
    private val resultState: MutableState<List<String>>,
    private val overlayVisible: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Box draws its children in declaration order, so the banner and overlay, declared after
        // the Column, are drawn on top of it.
        Box(modifier = Modifier.fillMaxSize()) {
            val spacing = 16.dp
            // The scaffold's insets are applied first, then another 14dp on each side and 16dp top
            // and bottom. The Column's children are placed 16dp apart.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .padding(horizontal = 14.dp, vertical = spacing),
                verticalArrangement = Arrangement.spacedBy(spacing)
            ) {
                // A null origin shows a fixed placeholder label, but the state itself stays null,
                // and hasSelection reads that null value.
                val origin = originState.value ?: "\u0627\u0646\u062a\u062e\u0627\u0628 \u0645\u0628\u062f\u0623"
                val destination = destinationState.value ?: "\u0627\u0646\u062a\u062e\u0627\u0628 \u0645\u0642\u0635\u062f"
                // remember keyed on pickerTarget keeps the same handler object across
                // recompositions, so RouteSelector gets stable arguments. A new handler is built
                // only when a different MutableState instance is passed in.
                val onOriginClick = remember(pickerTarget) { StateUpdate(pickerTarget, 28) }
                val onDestinationClick = remember(pickerTarget) { StateUpdate(pickerTarget, 29) }
                val onOptionsClick = remember(pickerTarget) { PickerStateUpdate(pickerTarget, 0) }
                RouteSelector(
                    origin,
                    destination,
                    subtitle,
                    onOriginClick,
                    onDestinationClick,
                    onOptionsClick,
                    surfaceColor,
                    textColor,
                    fieldColor,
                    hintColor,
                    dividerColor,
                    darkMode
                )
                // Searching needs at least one end of the route.
                val hasSelection = originState.value != null || destinationState.value != null
                // Keyed only on viewModel and onSearch, so the remembered action keeps the
                // resultState it was first built with until one of those two keys changes.
                val onSearchClick = remember(viewModel, onSearch) {
                    ViewModelAction(viewModel, onSearch, resultState, 5)
                }
                // Enabled when either end is set: origin chosen and destination null gives
                // enabled, both null gives disabled. The disabled container colour follows
                // darkMode, and disabled text uses textColor at half alpha.
                Button(
                    onClick = onSearchClick,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = hasSelection,
                    shape = RoundedCornerShape(1000.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = accentColor,
                        contentColor = ButtonContentColor,
                        disabledContainerColor = if (darkMode) DisabledContainerDark else DisabledContainerLight,
                        disabledContentColor = textColor.copy(alpha = 0.5f)
                    ),
                    contentPadding = PaddingValues(horizontal = 22.dp, vertical = 9.dp)
                ) {
                    SubmitButtonLabel()
                }
            }
            // Centred at the top, 5dp below the scaffold's top inset and 16dp in from each side,
            // so it sits over the Column rather than pushing it down.
            MessageBanner(
                messageState,
                Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = paddingValues.calculateTopPadding() + 5.dp)
                    .padding(horizontal = spacing)
            )
            // Declared last in the Box, so while the flag is true it covers both the column and
            // the banner.
            if (overlayVisible.value) {
                LoadingOverlay(surfaceColor, textColor, accentColor)
            }
        }
    }
}
