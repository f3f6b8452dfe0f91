package command

import app.cargo.CargoUiEvent

/**
 * Opens cargo search; expandSheet opens its agreed-load sheet too. Each command gets
 * its creation time as id, so a repeated command is a new value.
 */
class OpenCargoSearch(val expandSheet: Boolean) : CargoUiEvent {
    override val id: Long = System.currentTimeMillis()
}
