package app.snackbar

/** The kind of message a snackbar shows. */
enum class SnackbarType {
    SUCCESS,
    ERROR,
}
