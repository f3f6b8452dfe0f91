/*
 * Report UI state holding a failed API result, printed as Error(...).
 */
package app.cargo.ui2

import app.domain.result.ApiError

data class ErrorState(
    val error: ApiError
) : ReportUiState() {

    override fun toString(): String = "Error(error=$error)"
}
