package app.pelsanex.ui

/** A confirmation as its compiled label (ButtonTextLambda's mode 0) reads it: whether the confirmed action is running. */
data class ConfirmUiState(
    val isLoading: Boolean = false
)
