package command

import app.cargo.CargoUiEvent

/**
 * Opens the home screen after a load was agreed. Each command gets its creation time as id, so a
 * repeated command is a new value.
 */
class OpenHomeFromAgreed() : CargoUiEvent {
    override val id: Long = System.currentTimeMillis()
}
