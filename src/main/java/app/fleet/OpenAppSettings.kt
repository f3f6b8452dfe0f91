@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package app.fleet

import androidx.compose.material3.SheetState
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import kotlinx.coroutines.CoroutineScope

/**
 * Waits for [delayer] to finish, clears both flags and opens this app's system settings screen.
 */
class OpenAppSettings(
    private val delayer: SheetState,
    private val context: Context,
    private val isLoadingState: androidx.compose.runtime.MutableState<Boolean>,
    private val isPermissionState: androidx.compose.runtime.MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    /** As LaunchLocationTask builds it: the sheet in its NavigationHost, and the continuation argument Kotlin adds itself. */
    constructor(
        host: app.ui4.NavigationHost,
        context: Context,
        isLoadingState: androidx.compose.runtime.MutableState<Boolean>,
        isPermissionState: androidx.compose.runtime.MutableState<Boolean>,
        @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
    ) : this(host.state, context, isLoadingState, isPermissionState)

    override suspend fun invoke(scope: CoroutineScope) {
        delayer.hide()
        isLoadingState.value = false
        isPermissionState.value = false
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // The "package" scheme with this app's package name opens the settings screen for this
            // app, not the general list.
            data = Uri.fromParts("package", context.packageName, null)
        }
        // Both flags are cleared before the settings screen starts, so they are already off when
        // the user returns.
        context.startActivity(intent)
    }
}
