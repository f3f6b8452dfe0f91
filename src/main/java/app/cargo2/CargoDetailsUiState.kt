package app.cargo2

import app.model.DriverCargo

/** A cargo's details screen (CargoDetailsViewModel): DefaultRenderer before loading, then these. */
interface CargoDetailsUiState {
    object Loading : CargoDetailsUiState {
        override fun toString(): String = "Loading"
    }

    data class Success(val cargo: DriverCargo) : CargoDetailsUiState

    data class Error(val message: String) : CargoDetailsUiState
}
