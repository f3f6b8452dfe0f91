package app.cargo.ui

/** Whether the cargo form creates a new cargo or edits an existing one. */
enum class CreateCargoMode { CREATE, EDIT }
