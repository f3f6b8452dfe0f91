package uistate

/**
 * The violation report sheet's state (ReportViolationViewModel); a failure says why the backend
 * refused the report.
 */
sealed interface ReportViolationUiState {
    object Idle : ReportViolationUiState

    object Loading : ReportViolationUiState

    object Success : ReportViolationUiState

    sealed interface Failure : ReportViolationUiState {
        object Unauthorized : Failure

        object Forbidden : Failure

        object NotFound : Failure

        object BadRequest : Failure

        object Network : Failure

        object Unknown : Failure
    }
}
