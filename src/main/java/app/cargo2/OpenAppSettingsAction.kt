package app.cargo2

import app.ui4.e2_2
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState

class OpenAppSettingsAction(
    private val repository: e2_2,
    private val context: Context,
    private val isLoading: MutableState<Boolean>,
    private val showSettings: MutableState<Boolean>
) {
    /**
     * Both flags are cleared before the settings screen opens, so the UI is already reset when the
     * user comes back.
     */
    suspend operator fun invoke() {
        repository.c()
        isLoading.value = false
        showSettings.value = false
        // The package URI built from this app's own package name targets this app's details page.
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS").apply {
            data = Uri.fromParts("package", context.packageName, null)
        }
        context.startActivity(intent)
    }
}
