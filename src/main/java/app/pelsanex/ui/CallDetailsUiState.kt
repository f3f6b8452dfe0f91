/*
 * Bundles a loading flag, an optional DriverCargo and an optional ApiError into one immutable
 * state.
 */
package app.pelsanex.ui

import result.ApiError
import app.model.DriverCargo

data class CallDetailsUiState(
    val isLoading: Boolean = false,
    val cargo: DriverCargo? = null,
    val error: ApiError? = null
)
