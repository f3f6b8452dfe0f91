/*
 * UI state holding the error text that SuggestedCargosContent displays.
 */
package app.cargo2

data class ErrorUiState(val message: String) : UiState {
    override fun toString(): String {
        return "Error(message=$message)"
    }
}
