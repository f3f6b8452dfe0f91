package app.ui.profile

/**
 * Publishes [repository] on [stateHolder] while its source loads and clears it again
 * once loading ends, whether it succeeded or failed.
 */
internal fun loadProfileCoroutine(
    stateHolder: ProfileStateHolder,
    repository: ProfileRepository,
): suspend () -> Unit = {
    try {
        // The value is set before load starts, so it is visible for the whole load. The finally
        // block also runs on cancellation and clears it then too.
        stateHolder.loadingRepository.value = repository
        repository.source.load()
    } finally {
        stateHolder.loadingRepository.value = null
    }
}
