/*
 * Adapts lazy-list item calls to VehicleInfoListItems. Each function picks a variant number and
 * turns its three colours into longs with Color.value. It then builds the item and invokes it with
 * the receiver scope, the index, the current composer and a changed mask of 0. All other arguments
 * are forwarded unchanged. TruckTypeCardMobile passes variant 0.
 */
package app.vehicle.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedback
import com.bt.barex.feature.auth.presentation.viewmodel.VehicleInfoViewModel
import vehicleinfo.submit.VehicleInfoUiState

/**
 * vehicleInfoListContent's names for the two kinds of VehicleInfoListItems' card: variant 0 the
 * body type at [index], variant 1 the feature.
 */
@Composable
internal fun LazyItemScope.TruckTypeCardMobile(
    index: Int, accentColor: Color, contentColor: Color, cardColor: Color, hapticFeedback: HapticFeedback,
    viewModel: VehicleInfoViewModel, selectedState: MutableState<*>, expandedState: MutableState<*>,
    searchState: MutableState<*>, uiState: State<VehicleInfoUiState>,
) = VehicleInfoListItems(0, accentColor.value.toLong(), contentColor.value.toLong(), cardColor.value.toLong(), hapticFeedback,
    viewModel, selectedState, expandedState, searchState, uiState).invoke(this, index, currentComposer, 0)

/**
 * The same forwarding as TruckTypeCardMobile, but with variant 1, the feature card. Any change to
 * the argument order or the colour packing has to be made in both functions.
 */
@Composable
internal fun LazyItemScope.FeatureButtonItem(
    index: Int, accentColor: Color, contentColor: Color, cardColor: Color, hapticFeedback: HapticFeedback,
    viewModel: VehicleInfoViewModel, selectedState: MutableState<*>, expandedState: MutableState<*>,
    searchState: MutableState<*>, uiState: State<VehicleInfoUiState>,
) = VehicleInfoListItems(1, accentColor.value.toLong(), contentColor.value.toLong(), cardColor.value.toLong(), hapticFeedback,
    viewModel, selectedState, expandedState, searchState, uiState).invoke(this, index, currentComposer, 0)
