package app.actions

/** Writes the new value into the state (the report text, kind 4; the confirm box, kind 5): the first commit's CargoStateUpdater. */
typealias StateSetter = app.cargo.ui.CargoStateUpdater

/** Flips the Boolean in [state] (the confirm row): the first commit's FieldValueSetter (kind 22). */
typealias ToggleStateAction = app.cargo.ui.FieldValueSetter

/**
 * The report form's send: the report goes to the view model only when the text is not blank and
 * the confirm box is ticked: the first commit's CargoActionRunner (kind 3).
 */
typealias SubmitReportAction = app.cargo.ui.CargoActionRunner

/** A picker's confirm: hands the selection, when there is one, to onSelect: the first commit's NullableValueCallback. */
typealias ConfirmSelectionAction = app.cargo.ui.NullableValueCallback
