package command

import app.cargo.CargoUiEvent

/**
 * Opens cargo around me; expandSheet opens its agreed-load sheet too. Each command gets
 * its creation time as id, so a repeated command is a new value.
 */
class OpenCargoAroundMe(val expandSheet: Boolean) : CargoUiEvent {
    override val id: Long = System.currentTimeMillis()
}
