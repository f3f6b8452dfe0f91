package app.vehicle.ui

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedback
import com.bt.barex.feature.auth.presentation.viewmodel.VehicleInfoViewModel
import vehicleinfo.submit.VehicleInfoUiState

internal fun LazyGridScope.vehicleInfoGridContent(
    uiState: State<VehicleInfoUiState>,
    hapticFeedback: HapticFeedback,
    viewModel: VehicleInfoViewModel,
    selectedState: MutableState<*>,
    expandedState: MutableState<*>,
    accentColor: Color,
    contentColor: Color,
    cardColor: Color
) {
    // Each card is keyed by its truck type id, so item state follows the type rather than its
    // position. Ids must be unique within truckTypes, because duplicate keys make the lazy grid
    // throw. The card is the first commit's VehicleInfoPage (its content TruckTypeCardContent).
    val truckTypes = uiState.value.truckTypes
    @Suppress("UNCHECKED_CAST")
    items(
        truckTypes.size,
        key = { truckTypes[it].id },
        itemContent = VehicleInfoPage(
            truckTypes, hapticFeedback, viewModel, selectedState, expandedState,
            cardColor.value.toLong(), contentColor.value.toLong(), accentColor.value.toLong()
        ) as @Composable LazyGridItemScope.(Int) -> Unit
    )
}
