/*
 * Immutable state holder whose defaults mean not loading, not submitting, no cargo and no errors.
 */
package app.pelsanex.ui

import app.model.DriverCargo
import result.ApiError

data class ContactReportUiState(
    val isLoading: Boolean = false,
    val cargo: DriverCargo? = null,
    val error: ApiError? = null,
    val isSubmitting: Boolean = false,
    val submitError: ApiError? = null
)
