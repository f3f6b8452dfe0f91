package ui

import app.model.Waybill

/**
 * The waybill list's state (WaybillListViewModel).
 */
sealed interface WaybillListUiState {
    object Loading : WaybillListUiState

    /** The waybills of every page loaded so far; hasMore while a later page is still to load. */
    data class Content(val items: List<Waybill>, val hasMore: Boolean) : WaybillListUiState

    data class Error(val type: ErrorType, val message: String) : WaybillListUiState
}
