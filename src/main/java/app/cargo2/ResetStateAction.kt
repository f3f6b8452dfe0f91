/*
 * Suspending action that hides a bottom sheet and then sets the loading, settings and permission
 * flags to false, returning them all to their idle values. The secondary constructor reads the
 * sheet from a NavigationHost's state.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.cargo2

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

class ResetStateAction(
    private val repository: SheetState,
    private val isLoading: MutableState<Boolean>,
    private val showSettings: MutableState<Boolean>,
    private val permissionState: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As LaunchStateTask builds it: the sheet in its NavigationHost. */
    constructor(
        host: app.ui4.NavigationHost,
        isLoading: MutableState<Boolean>,
        showSettings: MutableState<Boolean>,
        permissionState: MutableState<Boolean>,
        continuation: kotlin.coroutines.Continuation<*>?,
    ) : this(host.state, isLoading, showSettings, permissionState, continuation)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()
    suspend operator fun invoke() {
        // The flags are cleared only after hide() returns; if hide is cancelled before it
        // finishes, none of the three flags change.
        repository.hide()
        isLoading.value = false
        showSettings.value = false
        // All three flags end false regardless of their earlier values, so running the action
        // twice has the same effect as running it once.
        permissionState.value = false
    }
}
