/*
 * Adds one lazy list item for each entry of either the vehicles list or the features list, chosen
 * by mode. Every item gets its index plus the same colors, haptics, view model and shared states,
 * and looks up its own data in uiState.
 */
package app.vehicle.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedback
import com.bt.barex.feature.auth.presentation.viewmodel.VehicleInfoViewModel
import vehicleinfo.submit.VehicleInfoUiState

internal fun LazyListScope.vehicleInfoListContent(
    mode: Int,
    accentColor: Color,
    contentColor: Color,
    cardColor: Color,
    hapticFeedback: HapticFeedback,
    viewModel: VehicleInfoViewModel,
    uiState: State<VehicleInfoUiState>,
    selectedState: MutableState<*>,
    expandedState: MutableState<*>,
    searchState: MutableState<*>
) {
    // Mode 0 selects vehicles; any other value, such as 1 or -1, selects features.
    when (mode) {
        0 -> {
            // Items have no keys, so per-item state is tied to position: if a vehicle is inserted
            // or removed, that state stays with the index rather than with the vehicle.
            items(uiState.value.vehicles.size) { index ->
                TruckTypeCardMobile(
                    index,
                    accentColor,
                    contentColor,
                    cardColor,
                    hapticFeedback,
                    viewModel,
                    selectedState,
                    expandedState,
                    searchState,
                    uiState
                )
            }
        }
        else -> {
            // Feature items are also unkeyed, and their count is taken from uiState.features.
            items(uiState.value.features.size) { index ->
                FeatureButtonItem(
                    index,
                    accentColor,
                    contentColor,
                    cardColor,
                    hapticFeedback,
                    viewModel,
                    selectedState,
                    expandedState,
                    searchState,
                    uiState
                )
            }
        }
    }
}
