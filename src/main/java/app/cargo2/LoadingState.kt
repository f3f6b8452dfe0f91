package app.cargo2

import ui.SuggestedCargosUiState

/**
 * The suggested cargos are being loaded for the first time.
 */
object LoadingState : SuggestedCargosUiState
