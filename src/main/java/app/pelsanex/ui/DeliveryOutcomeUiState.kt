/*
 * Immutable snapshot of a load and submit cycle for one cargo, with a separate error for each.
 */
package app.pelsanex.ui

import app.model.DriverCargo
import result.ApiError

data class DeliveryOutcomeUiState(
    val isLoading: Boolean = false,
    val cargo: DriverCargo? = null,
    val error: ApiError? = null,
    val isSubmitting: Boolean = false,
    val submitError: ApiError? = null
)
