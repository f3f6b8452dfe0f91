package app.cargo2

/** The suggested cargos list as SuggestedCargosContent reads it: ListState with the rows, or ErrorUiState. */
interface UiState
