/*
 * Loads the cargo vehicle catalog once, when the ViewModel is created, and exposes it as a
 * read-only StateFlow that starts at null. Observers keep seeing null until the use case returns
 * Success.
 */
package com.bt.barex.feature.list.navigation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bt.barex.domain.usecase.profile.GetCargoVehicleCatalogUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.model.VehicleCatalog
import result.Success

@HiltViewModel
class VehicleFilterViewModel @Inject constructor(
    private val getCargoVehicleCatalogUseCase: GetCargoVehicleCatalogUseCase,
) : ViewModel() {

    private val _vehicleCatalog = MutableStateFlow<VehicleCatalog?>(null)
    val vehicleCatalog: StateFlow<VehicleCatalog?> = _vehicleCatalog.asStateFlow()

    init {
        loadCatalog()
    }

    private fun loadCatalog() {
        viewModelScope.launch {
            val result = getCargoVehicleCatalogUseCase()
            // Any result other than Success leaves the previous value in place, and nothing here
            // tries the load again.
            if (result is Success) {
                _vehicleCatalog.value = result.data
            }
        }
    }
}
