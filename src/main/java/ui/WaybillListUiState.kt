package ui

import app.model.Waybill

/**
 * The waybill list's state (WaybillListViewModel).
 */
sealed interface WaybillListUiState {
    object Loading : WaybillListUiState

    /** The waybills of every page loaded so far. */
    data class Content(val items: List<Waybill>) : WaybillListUiState

    data class Error(val type: ErrorType, val message: String) : WaybillListUiState
}
