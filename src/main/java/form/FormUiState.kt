package form

/** A one-field form as its compiled labels (ButtonTextLambda) read it: what was typed, and whether it is being sent. */
data class FormUiState(
    val input: String = "",
    val isLoading: Boolean = false
)
