/*
 * Loads details for one cargo through the use case and publishes either a success or an error
 * render state, starting from DefaultRenderer.INSTANCE.
 */
package com.bt.barex.feature.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bt.barex.domain.usecase.cargo.GetDriverCargoDetailsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.cargo2.DefaultRenderer
import app.cargo2.CargoDetailsUiState as RenderState

@HiltViewModel
class CargoDetailsViewModel @Inject constructor(
    private val getCargoDetailsUseCase: GetDriverCargoDetailsUseCase,
) : ViewModel() {

    private val _uiState = MutableStateFlow<RenderState>(DefaultRenderer.INSTANCE)
    val uiState: StateFlow<RenderState> = _uiState.asStateFlow()

    fun loadCargoDetails(cargoId: String) {
        viewModelScope.launch {
            // When the error has no message, a fixed fallback text is shown; each call launches
            // its own request, and whichever finishes last sets the state.
            _uiState.value = getCargoDetailsUseCase(cargoId).fold({ RenderState.Success(it) }, { RenderState.Error(it.message ?: "خطا در دریافت جزئیات بار") })
        }
    }
}
