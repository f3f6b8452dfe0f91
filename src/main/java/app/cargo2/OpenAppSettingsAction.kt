/*
 * Suspending action that closes a bottom sheet, clears the loading and settings flags, and then
 * opens the system app-details settings screen for this app. The secondary constructor takes the
 * sheet from a NavigationHost's state, so callers holding only the host can build it.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.cargo2

import androidx.compose.material3.SheetState
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState

class OpenAppSettingsAction(
    private val repository: SheetState,
    private val context: Context,
    private val isLoading: MutableState<Boolean>,
    private val showSettings: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As LaunchLocationTask builds it: the sheet in its NavigationHost. */
    constructor(
        host: app.ui4.NavigationHost,
        context: Context,
        isLoading: MutableState<Boolean>,
        showSettings: MutableState<Boolean>,
        continuation: kotlin.coroutines.Continuation<*>?,
    ) : this(host.state, context, isLoading, showSettings, continuation)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()
    suspend operator fun invoke() {
        // hide() suspends until the sheet is hidden, so the flags change and the settings screen
        // opens only after the sheet has closed.
        repository.hide()
        isLoading.value = false
        showSettings.value = false
        // This action string is the platform's application-details settings action.
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS").apply {
            // A package URI carrying this app's own package name tells the settings screen which
            // app's details to open.
            data = Uri.fromParts("package", context.packageName, null)
        }
        context.startActivity(intent)
    }
}
