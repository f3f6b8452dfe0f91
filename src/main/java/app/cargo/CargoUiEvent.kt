package app.cargo

/**
 * A navigation command that MainNavigationViewModel hands to the Compose tree; id tells two
 * commands with the same content apart.
 */
interface CargoUiEvent {
    val id: Long
}
