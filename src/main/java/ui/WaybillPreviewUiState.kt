/*
 * Preview screen states: loading, the loaded waybill image, or an ErrorType failure.
 */
package ui

import app.model.WaybillImage

/**
 * The waybill preview's state (WaybillPreviewViewModel).
 */
sealed interface WaybillPreviewUiState {
    object Loading : WaybillPreviewUiState

    data class Success(val image: WaybillImage) : WaybillPreviewUiState

    data class Error(val type: ErrorType) : WaybillPreviewUiState
}
