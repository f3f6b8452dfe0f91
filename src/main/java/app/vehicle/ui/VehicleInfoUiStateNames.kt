package app.vehicle.ui

import vehicleinfo.submit.VehicleInfoUiState

/** The screens' names for VehicleInfoUiState's flags: the catalog loading and the submit in flight. */
internal val VehicleInfoUiState.isLoading: Boolean get() = loading
internal val VehicleInfoUiState.isSubmitting: Boolean get() = submitting
