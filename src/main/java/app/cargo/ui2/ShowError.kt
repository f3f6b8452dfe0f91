/*
 * Event subtype that carries a single message string for display.
 */
package app.cargo.ui2

data class ShowError(
    val message: String
) : UiEvent()
