package ui

import app.cargo2.LoadCardUiModel

/**
 * The suggested cargos screen's state (SuggestedCargosViewModel): app.cargo2.LoadingState until
 * the first page, then the loaded list, or the error text of a failed refresh.
 */
interface SuggestedCargosUiState

/** The cargos loaded so far and where the next page starts. */
data class LoadedState(
    val items: List<LoadCardUiModel>,
    val isLoadingMore: Boolean,
    val hasMore: Boolean,
    val nextOffset: Int?,
) : SuggestedCargosUiState

/** A refresh failed; message is the text to show. */
data class ErrorState(val message: String) : SuggestedCargosUiState
